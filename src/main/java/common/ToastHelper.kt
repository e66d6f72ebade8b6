package common

import android.content.Context
import android.widget.Toast

/**
 * Shows a short message over the app.
 */
object ToastHelper {
    fun show(context: Context, text: String, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }
}
