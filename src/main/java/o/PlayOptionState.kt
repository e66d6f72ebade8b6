package o

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * One play-option view of the easter egg modal, written from the modal: it collects the options
 * added to it and starts its animator. How the options look and animate is held by no file, so
 * the animator is declared and stops there.
 */
class PlayOptionState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class Type { PLAY_OPTION }

    val playOptions: MutableSet<Type> = mutableSetOf()

    val animator: Animator
        get() = throw IllegalStateException("PlayOptionState.animator: the play-option animation is held by no file")
}
