/*
 * Builds and shows Android dialogs for confirmations, messages, a usage warning and a list choice,
 * and reports the user's response back through the three callback interfaces declared at the end.
 * Each method builds and shows its dialog inside a try block and passes any exception to
 * ErrorReporter.report instead of throwing it. The confirmation and choice dialogs use
 * ConsentDialogBuilder, while the others use the platform AlertDialog.Builder, some of them with
 * R.style.AlertDialogTheme.
 */
package common

import android.app.AlertDialog
import android.content.Context
import com.brisania.rewarded_play.R

object DialogHelper {

    // Two-button confirmation dialog
    fun showConfirm(context: Context, title: Int, message: Int, pButton: Int, nButton: Int, listener: ConfirmListener) {
        try {
            ConsentDialogBuilder(context, R.style.AlertDialogTheme)
                    .title(title)
                    .message(message)
                    .positiveButton(pButton) { dialog, _ ->
                        listener.onPositive()
                        // The listener runs while this dialog is still showing, and dismissal
                        // follows; showMessageWithCallback and showText do it the other way round.
                        dialog.dismiss()
                    }
                    .negativeButton(nButton) { dialog, _ ->
                        listener.onNegative()
                        dialog.dismiss()
                    }
                    .show()
        } catch (ex: Exception) {
            // The exception is reported rather than rethrown, so the caller gets no signal that
            // the dialog never appeared and no listener method is invoked.
            ErrorReporter.report(this, ex, null, emptyMap())
        }
    }

    // Display messages
    fun showMessage(context: Context, title: Int, message: Int) {
        try {
            AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
        } catch (ex: Exception) {
            ErrorReporter.report(this, ex, null, emptyMap())
        }
    }

    fun showMessageWithCallback(context: Context, title: Int, message: Int, onAction: OnAction?) {
        try {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        // The dialog is dismissed first, so anything that onAction opens appears
                        // after this dialog is gone; with a null onAction the button only closes
                        // the dialog.
                        onAction?.onAction()
                    }
                    .show()
        } catch (ex: Exception) {
            ErrorReporter.report(this, ex, null, emptyMap())
        }
    }

    /**
     * Takes plain strings rather than resource ids, and onAction defaults to null, so a caller can
     * show ready-made text with just an OK button.
     */
    fun showText(context: Context, title: String, message: String, onAction: OnAction? = null) {
        try {
            AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        onAction?.onAction()
                    }
                    .show()
        } catch (ex: Exception) {
            ErrorReporter.report(this, ex, null, emptyMap())
        }
    }

    /**
     * Shows only a message, with no title, and takes no callback.
     */
    fun showMessageText(context: Context, message: String) {
        try {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
        } catch (ex: Exception) {
            ErrorReporter.report(this, ex, null, emptyMap())
        }
    }

    /**
     * The two strings fill the format arguments of app_usage_warning_formatted_text in order,
     * total first and remaining second. There is only a positive button, so onNegative is never
     * called from here.
     */
    fun showUsageWarning(context: Context, timeTotalFormat: String, timeLeftFormat: String, listener: ConfirmListener) {
        try {
            AlertDialog.Builder(context)
                    .setTitle(R.string.used_today)
                    .setMessage(context.getString(R.string.app_usage_warning_formatted_text, timeTotalFormat, timeLeftFormat))
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        listener.onPositive()
                        dialog.dismiss()
                    }
                    .show()
        } catch (ex: Exception) {
            ErrorReporter.report(this, ex, null, emptyMap())
        }
    }

    fun showChoiceDialog(context: Context, title: String, items: Array<String>, listener: ChoiceListener) {
        try {
            ConsentDialogBuilder(context, R.style.AlertDialogTheme)
                    .title(title)
                    .items(items) { dialog, which ->
                        dialog.dismiss()
                        // which is the index of the tapped row in items, so the listener receives
                        // the chosen string rather than its position.
                        listener.onChoice(items[which])
                    }
                    .show()
        } catch (ex: Exception) {
            ErrorReporter.report(this, ex, null, emptyMap())
        }
    }

    // Interface for notifying the calling method when a user has clicked a button.
    interface ConfirmListener {
        fun onPositive()
        fun onNegative()
    }

    /**
     * Receives the text of the item picked in showChoiceDialog.
     */
    interface ChoiceListener {
        fun onChoice(choice: String)
    }

    /**
     * Invoked after the OK button closes the dialog, and only when a caller passed a non-null
     * instance.
     */
    interface OnAction {
        fun onAction()
    }
}
