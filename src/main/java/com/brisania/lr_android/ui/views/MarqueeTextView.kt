/*
 * Scrolls one line of text sideways inside a HorizontalScrollView by animating scrollX. setText
 * measures the text, then rebuildLayout puts one text view in an inner horizontal row and waits
 * for layout. A listener on the row computes how far to scroll, and a listener on this view
 * appends a second copy of the text. Both act only when the measured text is at least as wide as
 * the view. The loop runs scheduleScroll, then animateScroll, then resetScroll if repeatScroll is
 * set, and resetScroll posts scheduleScroll again only while autoScroll is set.
 */
package com.brisania.lr_android.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.brisania.rewarded_play.R
import formatting.TextFormatter

class MarqueeTextView(context: Context, attrSet: AttributeSet) :
    HorizontalScrollView(context, attrSet) {
    private lateinit var textLinearLayout: LinearLayout
    /**
     * Both flags come from readStyleAttributes: repeatScroll jumps back to the start after each
     * pass, and autoScroll then starts the next pass.
     */
    private var autoScroll = false
    private var repeatScroll = false
    private var text: String = ""
    /**
     * Text width in pixels from measureText, compared with the view width to decide whether to
     * scroll.
     */
    private var textWidth = 0f

    /**
     * These defaults are always overwritten in init by readStyleAttributes, either with XML values
     * or with its fallback values.
     */
    private var scrollDuration = 5000L
    private var textMargin = 250

    // In pixels.
    private var scrollDistance = 0
    /**
     * Style resource applied to each text view; a value of zero or less means none is applied.
     */
    private var textAppearance = 0
    private var initialDelay = 1000L
    private var restartDelay = 100L

    init {
        createTextLayout(context)
        readStyleAttributes(context, attrSet)
        isClickable = false
    }

    /**
     * A null textAppearance keeps the one already set, so the style can be given once and the text
     * changed later.
     */
    fun setText(message: String, textAppearance: Int?) {
        textWidth = measureText(message)
        text = message
        if (textAppearance != null) this.textAppearance = textAppearance
        rebuildLayout()
    }

    /**
     * The host and the row are cleared first, so calling setText again replaces the copies instead
     * of adding more.
     */
    private fun rebuildLayout() {
        removeAllViews()
        textLinearLayout.removeAllViews()
        textLinearLayout.addView(createTextView(), FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        textLinearLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call makes this measurement run once per
                // rebuild.
                textLinearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Scrolling by the first copy's width plus the margin brings the second copy to
                // where the first began, so the jump back to zero in resetScroll is not visible.
                // For example, an 800 px text with a 250 px margin scrolls to 1050 px, the start
                // of the second copy.
                scrollDistance = textLinearLayout.getChildAt(0).width + textMargin
                // isTextWiderThanView returns true when the view is wider than the text, so this
                // branch runs only for text at least as wide as the view.
                if (!isTextWiderThanView()) {
                    scheduleScroll()
                }
            }
        })
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A second copy of the text follows the first, separated by the margin.
                if (!isTextWiderThanView()) {
                    val textView = createTextView()
                    val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    params.marginStart = textMargin
                    textLinearLayout.addView(textView, params)
                }
            }
        })
        addView(textLinearLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        requestLayout()
    }

    private fun createTextView(): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        // The size is set in raw pixels from the same dimension that measureText uses.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_xx_large_24))
        if (textAppearance > 0) {
            textView.setTextAppearance(context, textAppearance)
        }
        textView.text = TextFormatter.format("", text)
        return textView
    }

    private fun createTextLayout(context: Context) {
        textLinearLayout = LinearLayout(context)
        textLinearLayout.orientation = LinearLayout.HORIZONTAL
    }

    private fun isTextWiderThanView(): Boolean {
        return width > textWidth
    }

    /**
     * A fresh Paint with only the text size set is used, so bold weight and any textAppearance are
     * not part of this width.
     */
    private fun measureText(text: String): Float {
        val textPaint = Paint()
        textPaint.textSize = resources.getDimension(R.dimen.font_xx_large_24)
        return textPaint.measureText(text)
    }

    private fun scheduleScroll() {
        // handler is null while the view is not attached to a window, and then no scroll is
        // posted.
        handler?.postDelayed({ animateScroll() }, restartDelay)
    }

    private fun animateScroll() {
        // Animates scrollX from its current value to scrollDistance. With the fallback values one
        // pass takes 4500 ms, and a looping cycle adds initialDelay and restartDelay, for 6500 ms
        // in total.
        val scrollAnim = ObjectAnimator.ofInt(this, "scrollX", scrollDistance)
        scrollAnim.duration = scrollDuration
        scrollAnim.start()
        scrollAnim.addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (repeatScroll) {
                    resetScroll()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun resetScroll() {
        // The jump back is instant; the duplicate text makes it look continuous.
        scrollTo(0, 0)
        if (autoScroll) {
            handler?.postDelayed({ scheduleScroll() }, initialDelay)
        }
    }

    /**
     * The scroll bar is hidden and both touch handlers return false, so the view neither
     * intercepts nor consumes touches and only the animation moves it.
     */
    override fun isHorizontalScrollBarEnabled(): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Attributes are read by position within the MarqueeTextView styleable, and any attribute
     * missing from XML gives false or 0, which replaces the field default. If reading fails, both
     * catch blocks apply the same fixed values: looping on, a 250 px margin, a 4500 ms pass and
     * 1000 ms delays.
     */
    private fun readStyleAttributes(context: Context, attrSet: AttributeSet) {
        try {
            val typedArray = context.obtainStyledAttributes(
                attrSet,
                R.styleable.MarqueeTextView
            )
            autoScroll = typedArray.getBoolean(0, false)
            repeatScroll = typedArray.getBoolean(3, false)
            textMargin = typedArray.getInt(4, 0)
            scrollDuration = typedArray.getInt(2, 0).toLong()
            restartDelay = typedArray.getInt(5, 0).toLong()
            initialDelay = typedArray.getInt(1, 0).toLong()
            typedArray.recycle()
        } catch (e: RuntimeException) {
            autoScroll = true
            repeatScroll = true
            textMargin = 250
            scrollDuration = 4500
            initialDelay = 1000
            restartDelay = 1000
        } catch (e: Exception) {
            autoScroll = true
            repeatScroll = true
            textMargin = 250
            scrollDuration = 4500L
            initialDelay = 1000
            restartDelay = 1000
        }
    }
}
