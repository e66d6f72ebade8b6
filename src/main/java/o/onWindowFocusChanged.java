/*
 * Builds Typeface objects with the platform Font and FontFamily builders from three sources:
 * descriptors opened through a ContentResolver for each font entry, files listed in a
 * resource-backed family entry, and a single font resource. The two multi-font paths collect every
 * font that loads into one family. They then take the style of the member nearest to the requested
 * bold and italic bits. Two other overrides throw instead, and failures give null rather than an
 * exception.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class onWindowFocusChanged extends onSuggestionsKey {

    // Weight difference in hundreds, plus 2 when the slant differs
    private static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Integer division drops any gap under 100, so weights 400 and 450 count as equal; for
        // example, 400 upright against 700 italic gives 3 + 2 = 5.
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }


    @Override
    protected setThumbDrawable.RemoteActionCompatParcelizer write(setThumbDrawable.RemoteActionCompatParcelizer[] fontEntries, int i) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }


    @Override
    protected Typeface ut_(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }


    @Override
    public Typeface us_(Context context, CancellationSignal cancellationSignal, setThumbDrawable.RemoteActionCompatParcelizer[] fontEntries, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // Entries are read in order, and the first font that loads seeds the family builder;
            // later fonts are added to it.
            int length = fontEntries.length;
            int i2 = 0;
            FontFamily.Builder builder = null;
            while (i2 < length) {
                setThumbDrawable.RemoteActionCompatParcelizer fontEntry = fontEntries[i2];
                try {
                    // The cancellation signal lets the caller abort the open, and a null
                    // descriptor simply skips the entry.
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontEntry.vU_(), "r", cancellationSignal);
                    if (openFileDescriptor != null) {
                        try {
                            Font build = new Font.Builder(openFileDescriptor).setWeight(fontEntry.RemoteActionCompatParcelizer()).setSlant(fontEntry.a() ? 1 : 0).setTtcIndex(fontEntry.write()).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(build);
                            } else {
                                builder.addFont(build);
                            }
                        } catch (Throwable th) {
                            if (openFileDescriptor != null) {
                                try {
                                    openFileDescriptor.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                    }
                    if (openFileDescriptor != null) {
                        openFileDescriptor.close();
                    }
                } catch (IOException unused) {
                }
                i2++;
            }
            if (builder == null) {
                return null;
            }
            FontFamily build2 = builder.build();
            return new Typeface.CustomFallbackBuilder(build2).setStyle(findBestFont(build2, i).getStyle()).build();
        } catch (Exception unused2) {
            return null;
        }
    }

    private Font findBestFont(FontFamily fontFamily, int i) {
        // Bit 1 of the style asks for weight 700 instead of 400, and bit 2 asks for italic, so
        // style 3 wants 700 italic.
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int iStyleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int iStyleDistance2 = styleDistance(fontStyle, font2.getStyle());
            // Strict less-than keeps the earlier font on a tie. With fonts at 400 upright and 700
            // italic and style 3, the distances are 5 and 0, so the italic font wins.
            if (iStyleDistance2 < iStyleDistance) {
                font = font2;
                iStyleDistance = iStyleDistance2;
            }
        }
        return font;
    }


    @Override
    public Typeface ur_(Context context, getQuery.RemoteActionCompatParcelizer familyEntry, Resources resources, int i) {
        try {
            FontFamily.Builder builder = null;
            for (getQuery.IconCompatParcelizer fileEntry : familyEntry.read()) {
                try {
                    // Each file entry is built from its resource id with its weight, slant,
                    // collection index and variation settings, and an entry that fails to load is
                    // skipped.
                    Font build = new Font.Builder(resources, fileEntry.read()).setWeight(fileEntry.a()).setSlant(fileEntry.MediaBrowserCompatMediaItem() ? 1 : 0).setTtcIndex(fileEntry.IconCompatParcelizer()).setFontVariationSettings(fileEntry.RemoteActionCompatParcelizer()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(build);
                    } else {
                        builder.addFont(build);
                    }
                } catch (IOException unused) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily build2 = builder.build();
            return new Typeface.CustomFallbackBuilder(build2).setStyle(findBestFont(build2, i).getStyle()).build();
        } catch (Exception unused2) {
            return null;
        }
    }


    @Override
    public Typeface uu_(Context context, Resources resources, int i, String str, int i2) {
        try {
            // Only the resource id is used; the family holds this one font, and that font's style
            // becomes the typeface style.
            Font build = new Font.Builder(resources, i).build();
            FontFamily build2 = new FontFamily.Builder(build).build();
            return new Typeface.CustomFallbackBuilder(build2).setStyle(build.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }
}
