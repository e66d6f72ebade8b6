/*
 * Implements the dialog's confirm listener so that both the positive and the negative choice do
 * nothing.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import common.DialogHelper as ConfirmationDialog

class OfferNotInstalledTileDialogListener internal constructor() : ConfirmationDialog.ConfirmListener {
    override fun onPositive() {
        // do nothing
    }

    override fun onNegative() {
        // do nothing
    }
}
