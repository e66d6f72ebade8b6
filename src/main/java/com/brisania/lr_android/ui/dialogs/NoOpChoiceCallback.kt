/*
 * Confirm listener that ignores both the positive and the negative choice.
 */
package com.brisania.lr_android.ui.dialogs

import common.DialogHelper as ChoiceDialog

/**
 * No-op ChoiceDialog.Callback.
 */
public class NoOpChoiceCallback : ChoiceDialog.ConfirmListener {
    override fun onNegative(): Unit = Unit
    override fun onPositive(): Unit = Unit
}
