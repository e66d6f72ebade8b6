/*
 * Describes the glyph at a fixed index in a GlyphRepository. Drawing takes two characters from the
 * repository's glyph chars in its typeface. Each metadata getter first refills one per-thread
 * GlyphMetadata from the repository's metadata list and then reads a single value. A volatile
 * flags word keeps a type in its two low bits and a flagged marker in bit 0x4.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class GlyphInfo {

    private final GlyphRepository provider;
    private final int index;
    private volatile int flags;
    private static final ThreadLocal<GlyphMetadata> threadLocalEvent;
    static {
        threadLocalEvent = new ThreadLocal<GlyphMetadata>();
    }


    GlyphInfo(GlyphRepository provider, int index) {
        this.flags=0;
        this.provider = provider;
        this.index = index;
    }

    public void drawGlyphs(Canvas canvas, float x, float y, Paint paint) {
        final Typeface font = provider.getTypeface();
        Typeface oldFont = paint.getTypeface();
        paint.setTypeface(font);
        // Each glyph spans two chars, so the slice starts at index << 1; index 3 draws chars 6 and
        // 7. The caller's typeface is put back afterwards.
        canvas.drawText(provider.getGlyphChars(),index << 1, 2, x, y, paint);
        paint.setTypeface(oldFont);
    }

    /**
     * The returned object is shared by every call on this thread and is overwritten by the next
     * fill, so callers read one value from it right away.
     */
    private GlyphMetadata obtainEvent() {
        ThreadLocal<GlyphMetadata> safeEvent = threadLocalEvent;
        GlyphMetadata tempEvent = safeEvent.get();
        if (tempEvent == null) {
            tempEvent = new GlyphMetadata();
            safeEvent.set(tempEvent);
        }
        provider.getMetadataList().fillItem(tempEvent, index);
        return tempEvent;
    }

    public int getGlyphId() {
        GlyphMetadata tempEvent = obtainEvent();
        return tempEvent.id();
    }

    public int getOffset() {
        GlyphMetadata tempEvent = obtainEvent();
        return tempEvent.offset();
    }

    public int getCluster() {
        GlyphMetadata tempEvent = obtainEvent();
        return tempEvent.cluster();
    }

    public short getAdvance() {
        GlyphMetadata tempEvent = obtainEvent();
        return tempEvent.advance();
    }

    public int getType() {
        final int t = flags;
        // Gives 0 before setType is called, 1 after setType(false) and 2 after setType(true).
        return (t & 0x1) + (t & 0x2);
    }

    public void setType(boolean isColored) {
        // Keeps only the flagged bit and replaces the type; flags 0x6 followed by setType(false)
        // become 0x5.
        final int t = flags & 0x4;
        flags = isColored ? t + 0x2 : t + 0x1;
    }

    public void setFlagged(boolean isFlagged) {
        int t = getType();
        flags = isFlagged ? t + 0x4 : t;
    }

    public boolean isFlagged() {
        return (flags & 0x4) > 0;
    }

    public boolean isComplex() {
        final GlyphMetadata tempEvent = obtainEvent();
        return tempEvent.complex();
    }

    public int getCodepoint(int i) {
        final GlyphMetadata tempEvent = obtainEvent();
        return tempEvent.codepointAt(i);
    }

    public int getCodepointCount() {
        final GlyphMetadata tempEvent = obtainEvent();
        return tempEvent.codepointsLength();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        sb.append(Integer.toHexString(getGlyphId()));

        sb.append(", codepoints:");
        final int len = getCodepointCount();
        for (int i = 0; i < len; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }

        return sb.toString();
    }
}
