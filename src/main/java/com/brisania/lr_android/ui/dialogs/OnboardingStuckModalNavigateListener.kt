package com.brisania.lr_android.ui.dialogs

import androidx.navigation.fragment.findNavController
import o.AnalyticsViewModel
import o.NavigationHelper
import o.ToastHelper

class OnboardingStuckModalNavigateListener internal constructor(private val modal: OnboardingStuckModal) : AnalyticsViewModel.NavigationListener {
    /**
     * Navigation runs before dismiss(), while the modal is still attached to its host.
     */
    override fun onNavigate() {
        OnboardingStuckModal.closeModal(modal)
        NavigationHelper.navigate(modal.findNavController())
        modal.dismiss()
    }

    /**
     * Unlike onNavigate, this path does not call dismiss() itself.
     */
    override fun onDismiss() {
        OnboardingStuckModal.closeModal(modal)
        ToastHelper.show(modal.context)
    }
}
