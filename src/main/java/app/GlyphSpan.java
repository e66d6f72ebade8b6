package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/**
 * Span that draws a glyph from its typeface in place of the covered text.
 */
public final class GlyphSpan extends BaseGlyphSpan {
    private TextPaint spanPaint;
    private static Paint fillPaint;

    public GlyphSpan(
            GlyphInfo glyph) {
        super(glyph);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Null when paint is not a TextPaint. In that case the background is skipped and the glyph
        // uses the incoming paint.
        final TextPaint textPaint = resolvePaint(text, start, end, paint);

        if (textPaint != null && textPaint.bgColor != 0) {
            // Draw the background
            final float right = x + getSpanWidth();
            drawBackground(canvas, textPaint, x, right, top, bottom);
        }

        // Highlight the glyph area when the indicator is enabled
        if (GlyphCompat.get().isIndicatorEnabled()) {
            final float right = x + getSpanWidth();
            canvas.drawRect(x, top, right, bottom, getStrokePaint());
        }

        getGlyph().drawGlyphs(canvas, x, y, textPaint != null ? textPaint : paint);
    }

    /**
     * Draw the background for the span.
     * @param canvas Canvas to draw into
     * @param textPaint internal text paint
     * @param left Left position of the text.
     * @param right Right position of the text
     * @param top Top of the text
     * @param bottom Bottom of the text
     */
    /* package */ void drawBackground(Canvas canvas, TextPaint textPaint, float left,
            float right, float top, float bottom) {
        // Color and style are restored afterwards, because textPaint may be the caller's own
        // paint.
        final int orgColor = textPaint.getColor();
        final Paint.Style orgStyle = textPaint.getStyle();

        textPaint.setColor(textPaint.bgColor);
        textPaint.setStyle(Paint.Style.FILL);

        canvas.drawRect(left, top, right, bottom, textPaint);

        textPaint.setStyle(orgStyle);
        textPaint.setColor(orgColor);
    }

    private TextPaint resolvePaint(CharSequence text, int start, int end, Paint paint) {

        if (text instanceof Spanned) {
            final Spanned spanned = (Spanned) text;
            final CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);

            // When only this span covers the range, the incoming paint is used without copying.
            if (spans.length == 0 || (spans.length==1 && spans[0]==this)) {
                if (paint instanceof TextPaint) {
                    return (TextPaint) paint;
                } else {
                    return null;
                }
            }

            // One TextPaint per span is reused across draws. It is overwritten with the incoming
            // paint each time.
            TextPaint p = spanPaint;
            if (p == null) {
                p = new TextPaint();
                spanPaint = p;
            }

            p.set(paint);
            for (int i = 0; i < spans.length; i++) {
                CharacterStyle span = spans[i];
                // if any metric affecting span is found, just ignore it
                if (span instanceof MetricAffectingSpan) {
                    continue;
                }

                span.updateDrawState(p);
            }
            return p;
        }

        if (paint instanceof TextPaint) {
            return (TextPaint) paint;
        } else {
            return null;
        }
    }

    private static Paint getStrokePaint() {
        // Created once and shared by all spans. The indicator color is read only at creation, so
        // later changes do not apply.
        if (fillPaint == null) {
            TextPaint borderPaint = new TextPaint();
            fillPaint = borderPaint;
            borderPaint.setColor(GlyphCompat.get().getIndicatorColor());
            borderPaint.setStyle(Paint.Style.FILL);
        }
        return fillPaint;
    }
}
