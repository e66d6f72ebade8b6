package com.brisania.lr_android.ui.dialogs

import androidx.fragment.app.DialogFragment
import common.OfferDetailsListener

/**
 * The offer details dialog, as its callers use it (the onboarding install challenge shows it for an
 * offer whose app is installed, with the offer's id under "bundleOfferId"; V2 also sets itself as the
 * listener that installs it). No file held it; its
 * content (the binding o.OfferDetailsDialogFragment, its Hilt base) waits with the offer dialogs.
 */
class OfferDetailsDialogFragment : DialogFragment() {
    private var listener: OfferDetailsListener? = null

    /** Who installs the offer when the player asks from the dialog (the V2 install challenge). */
    fun setListener(listener: OfferDetailsListener) {
        this.listener = listener
    }
}
