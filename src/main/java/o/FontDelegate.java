/*
 * Font lookup hooks whose every method returns null here, so callers get no path, file name or
 * typeface unless a subclass overrides them.
 */
package o;

import android.graphics.Typeface;

public class FontDelegate {
    public String buildFontPath(String family, String style, String ext) {
        return null;
    }

    public String getFileName(String path) {
        return null;
    }

    public Typeface loadTypeface(String path) {
        return null;
    }

    public Typeface loadTypefaceFromParts(String family, String style, String ext) {
        return null;
    }
}
