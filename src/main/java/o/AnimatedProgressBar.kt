/*
 * Progress bar that animates every setProgress call from the current value to the new one, over a
 * duration read from styled attributes (default 1000 ms). Each frame of the private animation
 * writes an interpolated value through setProgressInternal. That method goes to the parent's
 * setProgress, so it does not start another animation.
 */
package o

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.ProgressBar

class AnimatedProgressBar : ProgressBar {

    private var animationDuration: Int = 1000

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    constructor(context: Context) : super(context)

    /**
     * Only the attribute constructors call this, so a bar built from a Context alone keeps 1000
     * ms.
     */
    private fun readAttributes(attrs: AttributeSet) {
        try {
            val typedArray: TypedArray =
                getContext().obtainStyledAttributes(attrs, ViewAttrs.Styleable.AnimatedProgressBar);
            animationDuration = typedArray.getInt(0, 1000)
            typedArray.recycle();
        } catch (e: Exception) {
            AppLogger.logError(this, e)
        }
    }

    override fun setProgress(progress: Int) {
        val currentProgress = getProgress()
        val animation = ProgressAnimation(currentProgress, progress)
        animation.interpolator = DecelerateInterpolator();
        animation.duration = animationDuration.toLong()
        startAnimation(animation)
    }

    private inner class ProgressAnimation(
        private val fromProgress: Int,
        private val toProgress: Int
    ) : Animation() {

        override fun applyTransformation(
            interpolatedTime: Float,
            transformation: Transformation
        ) {
            super.applyTransformation(interpolatedTime, transformation)
            // Linear blend, then truncated: going from 20 to 80 at interpolated time 0.5 gives 50.
            // The decelerating interpolator makes the time rise quickly at first.
            val value: Float = fromProgress +
                    ((toProgress - fromProgress) * interpolatedTime)
            setProgressInternal(value.toInt())
        }
    }

    private fun setProgressInternal(progress: Int) {
        super.setProgress(progress)
    }

    companion object
}
