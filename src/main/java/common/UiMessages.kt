/*
 * Shows player messages as toasts built from the given context.
 */
package common

import android.content.Context
import android.widget.Toast
import com.brisania.rewarded_play.R

/** Short messages to the player as toasts. */
object UiMessages {
    /**
     * The survey error string is read through the same context that shows it.
     */
    fun showError(context: Context) = showMessage(context, context.getString(R.string.im_survey_error), Toast.LENGTH_SHORT)

    fun showMessage(context: Context, message: String, duration: Int) = Toast.makeText(context, message, duration).show()
}
