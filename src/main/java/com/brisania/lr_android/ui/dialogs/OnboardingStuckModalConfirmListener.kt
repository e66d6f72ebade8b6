/*
 * Routes an analytics report's outcome for the onboarding stuck modal: success runs its confirm
 * handling, and failure closes it and calls ToastHelper.show.
 */
package com.brisania.lr_android.ui.dialogs

import o.AnalyticsViewModel
import o.ToastHelper

class OnboardingStuckModalConfirmListener internal constructor(
    private val modal: OnboardingStuckModal
) : AnalyticsViewModel.ReportCallback {
    override fun reportFinished() {
        OnboardingStuckModal.handleConfirm(modal)
    }

    override fun reportFailed() {
        OnboardingStuckModal.closeModal(modal)
        ToastHelper.show(modal.context)
    }
}
