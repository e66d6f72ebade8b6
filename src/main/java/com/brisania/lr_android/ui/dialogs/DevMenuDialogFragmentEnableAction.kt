/*
 * Menu action that, when run, calls DevMenuHelper.read with the given context and true.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.Context
import o.ActionCallback
import common.DevMenuHelper

class DevMenuDialogFragmentEnableAction(private val context: Context) :
    ActionCallback {

    override fun onAction() {
        DevMenuHelper.read(context, true)
    }
}
