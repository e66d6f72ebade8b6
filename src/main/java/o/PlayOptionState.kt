package o

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * One play-option view of the easter egg modal, written from the modal: it collects the options
 * added to it and starts its animator, which fades the option in.
 */
class PlayOptionState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class Type { PLAY_OPTION }

    val playOptions: MutableSet<Type> = mutableSetOf()

    /** How long a play option takes to fade in, in milliseconds. */
    private val fadeInMillis = 250L

    val animator: Animator by lazy {
        ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).setDuration(fadeInMillis)
    }
}
