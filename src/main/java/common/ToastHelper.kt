package common

import android.content.Context
import android.widget.Toast
import com.brisania.rewarded_play.R

/**
 * Shows a short message over the app.
 */
object ToastHelper {
    fun show(context: Context, text: String?, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    /** The app's short error message; with no context nothing shows. */
    fun showError(context: Context?) {
        context ?: return
        show(context, context.getString(R.string.error), Toast.LENGTH_SHORT)
    }
}
