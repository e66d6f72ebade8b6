/*
 * Forwards each ValueAnimator frame to an updater that applies the current animated value to every
 * view passed at construction. Static factories pair the listener with a view setter for alpha,
 * uniform scale, or X or Y translation. Each setter casts getAnimatedValue() to float, so the
 * animator must produce Float values, as from ofFloat; any other value type fails that cast.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public class findFirstDependency implements  ValueAnimator.AnimatorUpdateListener {

     /**
      * Strategy run once per view on each frame.
      */
     interface  IconCompatParcelizer {
        void update(ValueAnimator animator, View view);
    }

    private final IconCompatParcelizer updater;
    /**
     * Kept in vararg order; an empty array makes each frame a no-op.
     */
    private final View[] views;

    public findFirstDependency(IconCompatParcelizer updater, View... views) {
        this.updater = updater;
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // All views receive the same animated value within one frame.
        for (View view : views) {
            updater.update(animation, view);
        }
    }

    // Updater implementations

    public static   findFirstDependency alpha(View... views) {
        return new findFirstDependency((animator, view) -> applyAlpha(animator, view), views);
    }

    private static void applyAlpha(ValueAnimator animator, View view) {
        float alpha = (float) animator.getAnimatedValue();
        view.setAlpha(alpha);
    }

    public static   findFirstDependency scale(View... views) {
        return new findFirstDependency((animator, view) -> applyScale(animator, view), views);
    }

    /**
     * One value drives both axes, so the view keeps its aspect ratio; for example, 0.5 halves both
     * width and height.
     */
    private static void applyScale(ValueAnimator animator, View view) {
        float scale = (float) animator.getAnimatedValue();
        view.setScaleX( scale);
        view.setScaleY( scale);
    }

    public static   findFirstDependency translationX(View... views) {
        return new findFirstDependency((animator, view) -> applyTranslationX(animator, view), views);
    }

    private static void applyTranslationX(ValueAnimator animator, View view) {
        float translationX = (float) animator.getAnimatedValue();
        view.setTranslationX(translationX);
    }

    public static   findFirstDependency translationY(View... views) {
        return new findFirstDependency((animator, view) -> applyTranslationY(animator, view), views);
    }

    private static void applyTranslationY(ValueAnimator animator, View view) {
        float translationY = (float) animator.getAnimatedValue();
        view.setTranslationY(translationY);
    }
}
