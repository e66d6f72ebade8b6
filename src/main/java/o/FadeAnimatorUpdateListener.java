/*
 * Cross-fades two views: on each frame the animated Float goes to CrossFadeCalculator, which fills
 * the reused two-slot array, and each non-null view takes its alpha.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public class FadeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final float[] alphas;
  private final View firstView;
  private final View secondView;

  public FadeAnimatorUpdateListener(View first, View second) {
    firstView = first;
    secondView = second;
    alphas = new float[2];
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, or this cast fails.
    CrossFadeCalculator.computeAlphas((Float) animation.getAnimatedValue(), alphas);
    if (firstView != null) {
      firstView.setAlpha(alphas[0]);
    }
    if (secondView != null) {
      secondView.setAlpha(alphas[1]);
    }
  }
}
