package common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A list's loading placeholder: shown while activated, hidden once deactivated; clean lets go of
 * any running animation when the screen's views are released.
 */
class PlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun activateView(active: Boolean) {
        visibility = if (active) VISIBLE else GONE
    }

    fun deactivateView() = activateView(false)

    fun clean() = clearAnimation()
}
