/*
 * Copies plain text to the system clipboard with a description extra flagging it as sensitive. Any
 * exception is logged through ErrorLogger and not rethrown, so callers get no sign of failure.
 */
package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import com.brisania.lr_android.utils.ErrorLogger

object ClipboardHelper {
    fun copyToClipboard(context: Context, label: CharSequence, text: CharSequence) {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(label, text).apply {
                // Marks the copied text as sensitive.
                description.extras = PersistableBundle().apply {
                    putBoolean(sensitiveExtraKey(), true)
                }
            }

            clipboard.setPrimaryClip(clipData)
        } catch (e: Exception) {
            ErrorLogger.log(this, e)
        }
    }

    /**
     * The literal matches the platform key ClipDescription.EXTRA_IS_SENSITIVE.
     */
    private fun sensitiveExtraKey(): String {
        return "android.content.extra.IS_SENSITIVE"
    }
}
