/*
 * Inflates a data-binding layout into this FrameLayout and fills it from XML attributes: points
 * formatted by ViewHandler, highlighted, text and locked. The public setters forward to the
 * binding, so they do nothing when binding is null, which is the case in the layout editor.
 * notifyClick forwards to the single registered ClickListener, if any.
 */
package com.brisania.lr_android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brisania.lr_android.utils.ViewHandler
import com.brisania.rewarded_play.R
import databinding.ElementNumberedButtonBinding

class NumberedButton(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    private var binding: ElementNumberedButtonBinding? = null
    private var clickListener: ClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        // In edit mode a plain inflation is used instead, which leaves binding null.
        if (!isInEditMode) {
            binding = ElementNumberedButtonBinding.inflate(inflater, this, true)
            binding?.let {
                // The binding receives this view as a variable.
                it.setView(this)
                try {
                    val attributes =
                        context.obtainStyledAttributes(attr, R.styleable.NumberedButton)
                    // Attributes are read by index within the NumberedButton styleable; missing
                    // ones give 0, false or null text.
                    it.setPoints(ViewHandler().formatPoints(attributes.getInt(0, 0)))
                    it.setHighlighted(attributes.getBoolean(2, false))
                    it.setText(attributes.getString(3))
                    it.setLocked(attributes.getBoolean(1, false))
                    attributes.recycle()
                } catch (runtimeException: RuntimeException) {
                    it.setPoints(ViewHandler().formatAmount(0L))
                    it.setText("")
                } catch (exception: Exception) {
                    it.setPoints(ViewHandler().formatAmount(0L))
                    it.setText("")
                }
            }
        } else {
            inflater.inflate(R.layout.element_numbered_button, this, true)
        }
    }

    fun setLocked(value: Boolean) {
        binding?.setLocked(value)
    }

    fun setHighlighted(value: Boolean) {
        binding?.setHighlighted(value)
    }

    fun setText(value: CharSequence) {
        binding?.setText(value)
    }

    fun setPoints(points: Int) {
        binding?.setPoints(ViewHandler().formatPoints(points))
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    interface ClickListener {
        fun onClick()
    }

    /**
     * Does nothing when no listener has been set.
     */
    fun notifyClick() {
        clickListener?.onClick()
    }
}
