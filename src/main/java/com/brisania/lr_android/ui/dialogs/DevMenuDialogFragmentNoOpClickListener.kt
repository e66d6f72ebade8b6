/*
 * Picker click listener that ignores every click and changes no state.
 */
package com.brisania.lr_android.ui.dialogs

import common.OptionPicker

class DevMenuDialogFragmentNoOpClickListener : OptionPicker.ClickListener {

    override fun onClick() {
        //no op
    }
}
