/*
 * Text binding helpers for TextView: one sets text only when it actually differs, and one sets the
 * size in pixels.
 */
package o;

import android.text.Spanned;
import android.widget.TextView;

public class resolveGravity {
    public static void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence previous = view.getText();
        if (text == previous) {
            return;
        }
        // Null text on an already-empty view changes nothing, so no update happens.
        if (text != null || previous.length() != 0) {
            // Spanned text is compared with equals so that span changes count; plain text is
            // compared character by character.
            if ((text instanceof Spanned) && text.equals(previous)) {
                return;
            }
            if (!(text instanceof Spanned) && !isTextDifferent(text, previous)) {
                return;
            }
            view.setText(text);
        }
    }

    public static void setTextSizePx(TextView view, float size) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so size is taken as raw pixels.
        view.setTextSize(0, size);
    }

    private static boolean isTextDifferent(CharSequence text, CharSequence previous) {
        if ((text == null) != (previous == null)) {
            return true;
        }
        if (text == null) {
            return false;
        }
        int length = text.length();
        if (length != previous.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) != previous.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
