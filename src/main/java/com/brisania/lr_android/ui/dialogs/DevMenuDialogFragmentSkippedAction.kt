/*
 * Action callback whose onAction is empty, so triggering it has no effect.
 */
package com.brisania.lr_android.ui.dialogs

import o.ActionCallback

class DevMenuDialogFragmentSkippedAction : ActionCallback {

    override fun onAction() {
        //no op
    }
}
