/*
 * A Paint subclass whose alpha setter runs the value through NumberUtils.clamp with bounds 0 and
 * 255 and whose text-locale setter does nothing. Its constructors can set paint flags, a
 * PorterDuff transfer mode, or both.
 */
package o;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class AlphaPaint extends Paint {

    public AlphaPaint() {

    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Below API 30 the alpha is written into the color's alpha channel directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int c = getColor();
            // The clamped alpha is shifted into the top byte, and the mask keeps the RGB bits, so
            // 0x40 on color 0x80112233 gives 0x40112233.
            setColor((NumberUtils.clamp(alpha, 0, 255) << 24) | (c & 0x00FFFFFF));
        } else {
            super.setAlpha(NumberUtils.clamp(alpha, 0, 255));
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Text locales are deliberately ignored.
    }
}
