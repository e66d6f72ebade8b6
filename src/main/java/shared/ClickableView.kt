package shared

import android.content.Context
import android.util.AttributeSet
import o.ActionButtonView

/**
 * The usage access modal's settings button (o.ActionButtonView in its binding) as the modal drives
 * it: one click listener, set and cleared through setClickListener, called on each tap.
 */
class ClickableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ActionButtonView(context, attrs) {

    interface ClickListener {
        fun onClick()
    }

    fun setClickListener(listener: ClickListener?) {
        setOnClickListener(listener?.let { { _: android.view.View -> it.onClick() } })
    }
}
