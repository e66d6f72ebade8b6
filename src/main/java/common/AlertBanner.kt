package common

import androidx.fragment.app.Fragment

/**
 * The banner the redemption steps screen shows when no reward can be submitted: its title and
 * message, shown for the given duration as a toast (common.ToastHelper). Written from its caller.
 */
class AlertBanner private constructor(private val fragment: Fragment) {
    private var message: String? = null
    private var title: String? = null
    private var duration: Int = 0

    fun setMessage(message: String) = apply { this.message = message }

    fun setTitle(title: String) = apply { this.title = title }

    fun setDuration(duration: Int) = apply { this.duration = duration }

    fun show() {
        val context = fragment.context ?: return
        ToastHelper.show(context, message, duration)
    }

    companion object {
        fun forFragment(fragment: Fragment) = AlertBanner(fragment)
    }
}
