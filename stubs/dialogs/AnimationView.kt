// Stands for Lottie's LottieAnimationView (Lottie is not served): keeps the raw animation resource it
// is given and its listeners, and draws and plays nothing of it, so it is never animating.
package dialogs

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes

class AnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @RawRes
    var animationRes: Int = 0
        private set

    fun setAnimation(@RawRes rawRes: Int) {
        animationRes = rawRes
    }

    var frame: Int = 0

    private val animatorListeners = ArrayList<Animator.AnimatorListener>()

    val isAnimating: Boolean
        get() = false

    fun playAnimation() {
    }

    /** Goes on playing from the frame set; as nothing plays, it plays as playAnimation does. */
    fun resumeAnimation() {
        playAnimation()
    }

    /** Holds the current frame; nothing plays, so there is no progress to hold. */
    fun pauseAnimation() {
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        animatorListeners.add(listener)
    }

    /** Listens to the animation's frames; nothing plays, so none is reported. */
    @Suppress("UNUSED_PARAMETER")
    fun addAnimatorUpdateListener(listener: ValueAnimator.AnimatorUpdateListener) {
    }
}
