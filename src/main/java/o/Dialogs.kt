package o

import android.content.Context
import common.AlertDialogHelper

/**
 * The alert the onboarding steps' handlers show (ui/rooms/tiles/onboarding_steps/LaunchCallback,
 * UninstallConfirmCallback): title and message by resource, the callback run on its OK; shown through
 * common/AlertDialogHelper.
 */
object Dialogs {
    fun showAlertDialog(context: Context, title: Int, message: Int, callback: AlertCallbacks.read) =
        AlertDialogHelper.showAlert(context, context.getString(title), context.getString(message), object : AlertDialogHelper.OnConfirmListener {
            override fun onConfirm() = callback.run()
        })
}
