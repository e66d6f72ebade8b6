/*
 * Creates Android easing interpolators either from a Path or from the two control points of a
 * cubic Bézier curve whose ends are fixed at (0,0) and (1,1). The public methods delegate to a
 * nested factory, and each call returns a new PathInterpolator.
 */
package common;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PathInterpolators {

    public static Interpolator createInterpolator(Path path) {
        return PathInterpolators.PathInterpolatorFactory.fromPath(path);
    }
    public static Interpolator createCubicInterpolator(float p1x, float p1y, float p2x, float p2y) {
        return PathInterpolators.PathInterpolatorFactory.fromCubic(p1x, p1y, p2x, p2y);
    }

    static class PathInterpolatorFactory {
        static Interpolator fromPath(Path path) {
            return new PathInterpolator(path);
        }

        static Interpolator fromCubic(float p1x, float p1y, float p2x, float p2y) {
            return new PathInterpolator(p1x, p1y, p2x, p2y);
        }
    }
}
