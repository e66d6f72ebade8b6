/*
 * Refreshes the offer modal once the existing-apps permission has been accepted.
 */
package com.brisania.lr_android.ui.dialogs

internal class RefreshListener(
    private val modal: OfferDetailsModal
) : ExistingAppsPermissionModalFragment.OnAcceptedListener {
    override fun onAccepted() {
        modal.refresh()
    }
}
