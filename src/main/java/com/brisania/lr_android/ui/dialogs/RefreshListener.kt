package com.brisania.lr_android.ui.dialogs

internal class RefreshListener(
    private val modal: OfferDetailsModal
) : ExistingAppsPermissionModalFragment.Listener {
    override fun onAction() {
        modal.refresh()
    }
}
