package common

import android.view.View

/**
 * The rewards room's content fades: each animates the view's alpha to fully shown or hidden, with
 * the animator's default duration.
 */
object AnimationHelper {
    fun fadeIn(view: View) {
        view.animate().alpha(1f)
    }

    fun fadeOut(view: View) {
        view.animate().alpha(0f)
    }
}
