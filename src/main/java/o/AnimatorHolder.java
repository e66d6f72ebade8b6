/*
 * Keeps at most one Animator at a time, cancelling the current one before a replacement is stored;
 * clear drops the reference without cancelling it.
 */
package o;

import android.animation.Animator;

public class AnimatorHolder {
    private Animator mAnimator;

    public void setAnimator(Animator animator) {
        cancelAnimator();
        this.mAnimator = animator;
    }

    public void cancelAnimator() {
        Animator animator = this.mAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public void clear() {
        this.mAnimator = null;
    }
}
