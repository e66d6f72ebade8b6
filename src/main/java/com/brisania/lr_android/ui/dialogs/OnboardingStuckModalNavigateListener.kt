/*
 * Handles a confirmation outcome for the onboarding stuck modal. On finish it closes the modal,
 * navigates with the modal's NavController and only then dismisses it. On failure it closes the
 * modal and calls ToastHelper.show.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.navigation.fragment.findNavController
import o.AnalyticsViewModel
import app.NavigationHelper
import o.ToastHelper

class OnboardingStuckModalNavigateListener internal constructor(private val modal: OnboardingStuckModal) : AnalyticsViewModel.ConfirmationListener {
    override fun finished() {
        OnboardingStuckModal.closeModal(modal)
        NavigationHelper.navigate(modal.findNavController())
        modal.dismiss()
    }

    /**
     * Unlike finished, this path does not call dismiss() itself.
     */
    override fun failed() {
        OnboardingStuckModal.closeModal(modal)
        ToastHelper.show(modal.context)
    }
}
