/*
 * Action callback whose onAction performs no work and changes no state.
 */
package com.brisania.lr_android.ui.dialogs

import o.ActionCallback

class DevMenuDialogFragmentIgnoredAction : ActionCallback {

    override fun onAction() {
        //no op
    }
}
