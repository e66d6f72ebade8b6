/*
 * A text view that animates between a line-limited height and its full text height. expand
 * measures the view at the current maxLines and again with unlimited lines, then animates
 * setHeight between the two values. collapse animates back to the stored collapsedHeight and
 * restores the original maxLines. The expanded and animating flags gate both calls, so a call made
 * in the wrong state or during an animation returns false.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.brisania.rewarded_play.R

class CollapsibleTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read from the first CollapsibleTextView styleable attribute with a default of 750 ms;
     * setAnimationDuration affects only animations started afterwards.
     */
    private var animationDuration: Long

    private var expanded = false
    private var animating = false
    /**
     * maxLines as it stood after construction; collapse restores it, a value of 0 makes onMeasure
     * force zero height while collapsed, and a negative value disables both expand and collapse.
     */
    private val initialMaxLines: Int

    private var collapseInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    private var expandInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    /**
     * Written by expand and read by collapse, so collapse always returns to the height measured at
     * the last expand.
     */
    private var collapsedHeight: Int = 0

    private var listeners: MutableList<OnExpandListener>? = ArrayList()

    init {
        val attrArray = context.obtainStyledAttributes(
                attrs, R.styleable.CollapsibleTextView, defStyleAttr, 0
        )
        animationDuration =
                attrArray.getInt(0, 750).toLong()
        attrArray.recycle()
        initialMaxLines = maxLines
    }

    val isExpanded: Boolean
        get() = expanded

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        // With initialMaxLines 0, a collapsed and idle view is measured with an exact zero height,
        // which hides it; otherwise the parent's spec passes through unchanged.
        if (initialMaxLines == 0 && !expanded && !animating) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun expand(): Boolean {
        if (expanded || animating || initialMaxLines < 0) return false
        notifyExpandListeners()
        // Measure collapsedHeight
        val collapsedWidthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        val collapsedHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // Measuring at the current width with an unspecified height gives the height the text
        // needs under the current maxLines.
        measure(collapsedWidthSpec, collapsedHeightSpec)
        collapsedHeight = measuredHeight
        animating = true
        maxLines = Int.MAX_VALUE
        // Measure expandedHeight
        val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // With maxLines lifted, the same measurement gives the full height; for example, 120 px
        // collapsed and 300 px expanded makes the animator call setHeight with values from 120 to
        // 300.
        measure(widthSpec, heightSpec)
        val expandedHeight: Int = measuredHeight
        val valueAnimator = ValueAnimator.ofInt(            collapsedHeight,             expandedHeight)
        valueAnimator.addUpdateListener { setHeight(it.animatedValue as Int) }
        valueAnimator.addListener(                object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // setHeight pins both the minimum and maximum height, so both limits are cleared
                // before the layout height returns to WRAP_CONTENT.
                maxHeight = Int.MAX_VALUE
                minHeight = 0
                val lp = layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
                expanded = true
                animating = false
            }
        })
        valueAnimator.interpolator = expandInterpolator
        valueAnimator.setDuration(animationDuration).start()
        return true
    }

    fun collapse(): Boolean {
        if (!expanded || animating || initialMaxLines < 0) return false
        notifyCollapseListeners()
        // The last measured height of the expanded view becomes the start value of the shrinking
        // animation.
        val finalHeight: Int = measuredHeight
        animating = true
        val valueAnimator = ValueAnimator.ofInt(            finalHeight,            collapsedHeight)
        valueAnimator.addUpdateListener { setHeight(it.animatedValue as Int) }
        valueAnimator.addListener(                object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                expanded = false
                animating = false
                // The line limit returns only after the animation ends, so the text is not cut
                // short while the height is still shrinking.
                maxLines = initialMaxLines
                val lp = layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
            }
        })
        valueAnimator.interpolator = collapseInterpolator
        valueAnimator.setDuration(animationDuration).start()
        return true
    }

    fun setAnimationDuration(animationDuration: Long) {
        this.animationDuration = animationDuration
    }

    fun clearListeners() {
        listeners?.clear()
        listeners = null
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        collapseInterpolator = interpolator
        expandInterpolator = collapseInterpolator
    }

    private fun notifyExpandListeners() {
        listeners?.let { listeners ->
            // The notification is only built here and never invoked
            val notifyExpand: () -> Unit = { listeners.forEach { it.onExpand(this) } }
        }
    }

    private fun notifyCollapseListeners() {
        listeners?.forEach { it.onCollapse(this) }
    }

    interface OnExpandListener {
        fun onExpand(view: CollapsibleTextView)
        fun onCollapse(view: CollapsibleTextView)
    }

    companion object
}
