package com.brisania.lr_android.ui.dialogs

import android.app.AlertDialog
import android.content.Context
import com.brisania.lr_android.utils.DateParser
import com.brisania.rewarded_play.R

/**
 * The session-end dialog that viewmodels/apps/AppViewModel.handleAppUninstall shows (common.DialogHelper
 * has none): the app's title, and the session's message as the dialogs view model words it (the app
 * is open until its target end, formatted as DateParser formats it). Its button confirms; closing it
 * otherwise dismisses.
 */
object DialogHelper {
    interface DialogListener {
        fun onConfirmed()
        fun onDismissed()
    }

    fun showSessionEnd(context: Context, title: String, targetEndAt: String, listener: DialogListener) {
        // An end time that does not parse is shown as it came.
        val endTime = DateParser.parse(targetEndAt)?.let { DateParser.formatDate(it) } ?: targetEndAt
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(context.getString(R.string.app_session_message, title, endTime))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                listener.onConfirmed()
                dialog.dismiss()
            }
            .setOnCancelListener { listener.onDismissed() }
            .show()
    }
}
