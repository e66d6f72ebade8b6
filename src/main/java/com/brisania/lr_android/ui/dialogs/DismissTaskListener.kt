/*
 * Passes a task's outcome to the modal: success calls OfferDetailsModal.onDismiss and failure
 * calls onDetailsClick, each with this modal.
 */
package com.brisania.lr_android.ui.dialogs

import o.Task

internal class DismissTaskListener(
    private val modal: OfferDetailsModal
) : Task.Listener {
    override fun onSuccess() {
        OfferDetailsModal.onDismiss(modal)
    }

    override fun onFailure() {
        OfferDetailsModal.onDetailsClick(modal)
    }
}
