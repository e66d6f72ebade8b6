/*
 * Hides the soft keyboard for an activity; it does nothing when the activity is null, no input is
 * accepting text, or no view has focus.
 */
package o

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardHider {
    fun hide(activity: Activity?) {
        if (activity == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isAcceptingText) {
            val view = activity.currentFocus
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
