package com.brisania.lr_android.ui.dialogs

import o.AnalyticsViewModel
import o.ToastHelper

class OnboardingStuckModalConfirmListener internal constructor(
    private val modal: OnboardingStuckModal
) : AnalyticsViewModel.OnConfirmListener {
    override fun onConfirm() {
        OnboardingStuckModal.handleConfirm(modal)
    }

    /**
     * Cancelling closes the modal and shows a toast instead of handling the confirm.
     */
    override fun onCancel() {
        OnboardingStuckModal.closeModal(modal)
        ToastHelper.show(modal.context)
    }
}
