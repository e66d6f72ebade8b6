/*
 * Shared time interpolators plus helpers for linear interpolation between floats and ints, and for
 * mapping one range onto another.
 */
package o;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class InterpolatorUtils {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator easeInterpolator = new notifyPropertyChanged();
    public static final TimeInterpolator fastOutSlowInInterpolator = new setFillViewport();
    public static final TimeInterpolator smoothScrollInterpolator = new setSmoothScrollingEnabled();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Not clamped: lerp(10, 20, 0.25) gives 12.5, and a fraction of 1.5 gives 25.
     */
    public static float lerp(final float n, final float n2, final float n3) {
        return n + (n2 - n) * n3;
    }

    /**
     * Rounds only the offset: lerpInt(0, 5, 0.5) gives 0 + round(2.5) = 3.
     */
    public static int lerpInt(final int n, final int n2, final float n3) {
        return n + Math.round((n2 - n) * n3);
    }

    // Interpolates between n and n2 as n5 moves from n3 to n4, clamped outside that range.
    public static float mapRange(final float n, final float n2, final float n3, final float n4, final float n5) {
        // If n3 equals n4, one of the two early returns always runs, so the division is never by
        // zero. For example, mapRange(0, 100, 10, 20, 15) gives 50.
        if (n5 <= n3) {
            return n;
        }
        if (n5 >= n4) {
            return n2;
        }
        return lerp(n, n2, (n5 - n3) / (n4 - n3));
    }
}
