/*
 * Implements ActionCallback with an onAction that does nothing when called.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import o.ActionCallback

class OfferNotInstalledTileCallback internal constructor() : ActionCallback {
    override fun onAction() {
        // do nothing
    }
}
