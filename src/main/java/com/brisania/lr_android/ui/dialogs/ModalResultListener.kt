/*
 * Handles the result of an offer blacklisting request. On success it opens a modal through
 * ModalController with this modal's fragment manager and offer, then shows a confirmation toast.
 * On failure it logs the problem and shows an error toast. Either way the modal is dismissed last.
 */
package com.brisania.lr_android.ui.dialogs

import com.brisania.rewarded_play.R
import o.InstallFlowCallbacks
import app.Logger
import o.ToastHelper

internal class ModalResultListener(
    private val modal: OfferDetailsModal
) : InstallFlowCallbacks.ResultListener {
    override fun onSuccess() {
        ModalController.show(
            OfferDetailsModal.fragmentManagerOf(modal),
            true,
            null,
            null,
            OfferDetailsModal.offerOf(modal),
            6
        )
        ToastHelper.show(
            modal.context,
            modal.getString(R.string.we_will_not_show_you_that),
            1
        )
        modal.dismiss()
    }

    override fun onFailure() {
        Logger.log(this, "Offer Blacklisting failed")
        ToastHelper.show(
            modal.context,
            modal.getString(R.string.there_was_a_problem),
            1
        )
        modal.dismiss()
    }
}
