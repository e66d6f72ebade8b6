/*
 * Maps an input fraction to an output by linear interpolation between evenly spaced sample values;
 * inputs outside (0, 1) clamp to 0 or 1.
 */
package o;

import android.view.animation.Interpolator;

abstract class KeyframeInterpolator implements Interpolator
{
    private final float[] values;
    private final float stepSize;
    
    protected KeyframeInterpolator(final float[] values) {
        this.values = values;
        this.stepSize = 1.0f / (this.values.length - 1);
    }
    
    @Override
    public float getInterpolation(final float n) {
        if (n >= 1.0f) {
            return 1.0f;
        }
        if (n <= 0.0f) {
            return 0.0f;
        }
        // With 5 values stepSize is 0.25; n = 0.6 gives index 2, local fraction (0.6 - 0.5) / 0.25
        // = 0.4, result v2 + 0.4 * (v3 - v2). The cap keeps index + 1 in range, and at least two
        // values are needed.
        final int min = Math.min((int)(n * (this.values.length - 1)), this.values.length - 2);
        final float stepSize = this.stepSize;
        final float[] values = this.values;
        final float n2 = values[min];
        return n2 + (n - min * stepSize) / stepSize * (values[min + 1] - n2);
    }
}
