/*
 * Menu action that, when run, calls DevMenuHelper.read with the given context and false.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.Context
import o.ActionCallback
import common.DevMenuHelper

class DevMenuDialogFragmentDisableAction(
    private val context: Context,
) : ActionCallback {

    override fun onAction() {
        DevMenuHelper.read(context, false)
    }
}
