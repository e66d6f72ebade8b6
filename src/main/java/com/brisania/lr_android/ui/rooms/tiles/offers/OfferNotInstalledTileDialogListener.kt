package com.brisania.lr_android.ui.rooms.tiles.offers

import shared.ConfirmationDialog

/**
 * Neither button response runs any code here.
 */
class OfferNotInstalledTileDialogListener internal constructor() : ConfirmationDialog.Listener {
    override fun onPositive() {
        // do nothing
    }

    override fun onNegative() {
        // do nothing
    }
}
