/*
 * Interpolates packed ARGB colors for Android property animations through one shared instance;
 * evaluate casts both endpoints to Integer and delegates to evaluateColor, so a non-Integer
 * endpoint throws ClassCastException.
 */
package o;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {
    private static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        return evaluateColor(f, (Integer) obj, (Integer) obj2);
    }

    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    // Alpha is interpolated linearly, RGB channels in linear light (gamma 2.2).
    public Integer evaluateColor(float f, Integer num, Integer num2) {
        // Each channel is shifted and masked to 0..255 and then scaled to 0..1; the red, green and
        // blue values are raised to 2.2 before blending.
        float pow = ((float) ((num.intValue() >> 24) & 255)) / 255.0f;
        float pow2 = (float) Math.pow((double) (((float) ((num.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float pow3 = (float) Math.pow((double) (((float) ((num.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float pow4 = (float) Math.pow((double) (((float) (num.intValue() & 255)) / 255.0f), 2.2d);
        float pow5 = ((float) ((num2.intValue() >> 24) & 255)) / 255.0f;
        float pow6 = (float) Math.pow((double) (((float) ((num2.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float pow7 = (float) Math.pow((double) (((float) ((num2.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float pow8 = (float) Math.pow((double) (((float) (num2.intValue() & 255)) / 255.0f), 2.2d);
        // Each RGB channel is blended by f and then raised to 1/2.2 to undo the earlier power;
        // black to white at f = 0.5 gives 0.5^(1/2.2) ≈ 0.73, not 0.5.
        float pow9 = (float) Math.pow((double) (((pow6 - pow2) * f) + pow2), 0.45454545454545453d);
        float pow10 = (float) Math.pow((double) (((pow7 - pow3) * f) + pow3), 0.45454545454545453d);
        float pow11 = (float) Math.pow((double) (((pow8 - pow4) * f) + pow4), 0.45454545454545453d);
        // Channels are rounded back to 0..255 and repacked, so halfway from 0xFF000000 to
        // 0xFFFFFFFF yields 0xFFBABABA, where 186 is 0xBA.
        return Integer.valueOf((Math.round((pow + ((pow5 - pow) * f)) * 255.0f) << 24) | (Math.round(pow9 * 255.0f) << 16) | (Math.round(pow10 * 255.0f) << 8) | Math.round(pow11 * 255.0f));
    }
}
