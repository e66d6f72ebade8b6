/*
 * Passes a delivered offer to the modal, storing it first and then binding it to the views; a null
 * offer is ignored.
 */
package com.brisania.lr_android.ui.dialogs

import o.InstallFlowCallbacks
import o.OfferInfo

internal class OfferDetailsOfferListener(
    private val modal: OfferDetailsModal
) : InstallFlowCallbacks.OfferListener {
    override fun onOffer(offer: OfferInfo?) {
        if (offer != null) {
            OfferDetailsModal.setOffer(this.modal, offer)
            OfferDetailsModal.bindOffer(this.modal, offer)
        }
    }
}
