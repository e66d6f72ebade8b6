package o

import android.content.Context
import android.widget.Toast

/**
 * A short message to the member at the bottom of the screen.
 */
object UserMessages {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
