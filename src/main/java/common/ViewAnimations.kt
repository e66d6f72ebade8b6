package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/** The tiles' view animations, as the uninstall message tile calls them. */
object ViewAnimations {

    /** Shrinks the view's height to nothing, then hides it. */
    fun collapse(view: View) {
        val animator = ValueAnimator.ofInt(view.measuredHeight, 0)
        animator.duration = COLLAPSE_DURATION
        animator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
        animator.start()
    }

    private const val COLLAPSE_DURATION = 300L
}
