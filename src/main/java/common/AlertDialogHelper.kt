package common

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A plain alert with a title, a message and one OK button; the listener, where given, hears the OK.
 */
object AlertDialogHelper {
    fun showAlert(context: Context, title: String, message: String, listener: OnConfirmListener? = null) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onConfirm() }
            .show()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
