/*
 * Wraps a data-bound numbered button layout in a FrameLayout. Outside edit mode, each constructor
 * inflates the binding and registers this view as its listener, and the attribute constructor also
 * copies styled attributes into it. The public setters forward values to the binding, and
 * notifyClick passes clicks on to an optional ClickListener. In the layout editor only the plain
 * layout is inflated, the binding stays null, and every setter does nothing.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brisania.rewarded_play.R

class NumberedButtonView : FrameLayout {
    /**
     * This stays null in edit mode. Every use goes through a safe call for that reason.
     */
    private var button: ElementNumberedButtonBinding? = null

    private var clickListener: ClickListener? = null

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        // The layout editor preview skips data binding and shows the static layout only.
        if (!isInEditMode) {
            button = inflateBinding(inflater)
            button?.setListener(this)
        } else {
            inflater.inflate(R.layout.element_numbered_button, this, true)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflater = LayoutInflater.from(context)
        if (!isInEditMode) {
            button = inflateBinding(inflater)
            button?.let {
                it.setListener(this)
                applyAttributes(it, attributeSet)
            }
        } else {
            inflater.inflate(R.layout.element_numbered_button, this, true)
        }
    }

    /**
     * The layout is attached to this view, with attachToRoot set to true.
     */
    private fun inflateBinding(inflater: LayoutInflater): ElementNumberedButtonBinding {
        return ElementNumberedButtonBinding.inflate(inflater, this, true)
    }

    private fun applyAttributes(binding: ElementNumberedButtonBinding, attributeSet: AttributeSet?) {
        try {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                Sugar.Styleable.shortcut
            )
            // Reads indexes of the shortcut styleable array: 1 gives points (default 0), 3 the
            // back arrow (default false), 4 the text (null when absent), 2 animating (default
            // false) and 0 active (default true).
            binding.setIconRes(PointsFormatter.format(typedArray.getInt(1, 0)))
            binding.setShowArrowBack(typedArray.getBoolean(3, false))
            binding.setButtonText(typedArray.getString(4))
            binding.setAnimating(typedArray.getBoolean(2, false))
            binding.setActive(typedArray.getBoolean(0, true))
            typedArray.recycle()
        } catch (e: RuntimeException) {
            // Fall back to zero points and no text when the attributes can't be read.
            binding.setIconRes(PointsFormatter.format(0L))
            binding.setButtonText("")
        } catch (e: Exception) {
            // Checked exceptions get the same fallback as the runtime case above: zero points and
            // empty text.
            binding.setIconRes(PointsFormatter.format(0L))
            binding.setButtonText("")
        }
    }

    fun setText(text: CharSequence) {
        button?.setButtonText(text)
    }

    fun setPoints(points: Int) {
        button?.setIconRes(PointsFormatter.format(points))
    }

    fun setClickStatus(enableClick: Boolean) {
        button?.setActive(enableClick)
    }

    fun setLoading(loading: Boolean) {
        // The loading state drives the same back-arrow value that attribute index 3 sets.
        button?.setShowArrowBack(loading)
    }

    fun setAnimating(animating: Boolean) {
        button?.setAnimating(animating)
    }

    /**
     * Without a registered listener the click is dropped.
     */
    fun notifyClick() {
        clickListener?.onClick()
    }

    fun setClickListener(listener: ClickListener?) {
        this.clickListener = listener
    }

    interface ClickListener {
        fun onClick()
    }
}
