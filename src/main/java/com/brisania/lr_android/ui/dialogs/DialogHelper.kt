package com.brisania.lr_android.ui.dialogs

import android.content.Context

/**
 * The session-end dialog that viewmodels/apps/AppViewModel.handleAppUninstall shows (common.DialogHelper
 * has none); no file holds its content, so showing it stops here.
 */
object DialogHelper {
    interface DialogListener {
        fun onConfirmed()
        fun onDismissed()
    }

    fun showSessionEnd(context: Context, title: String, targetEndAt: String, listener: DialogListener): Unit =
        throw UnsupportedOperationException("the session-end dialog is held by no file")
}
