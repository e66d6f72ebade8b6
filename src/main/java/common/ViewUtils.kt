package common

import android.view.View

/** View helpers the screens call. */
object ViewUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
