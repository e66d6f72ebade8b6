package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import common.DialogOnboardingStuckModalBinding
import o.AnalyticsViewModel

/**
 * The onboarding stuck modal, written from its listeners (OnboardingStuckModalConfirmListener,
 * OnboardingStuckModalNavigateListener, on the pending install confirmation's activity view model
 * o.AnalyticsViewModel): the modal form of the pending install confirmation's skip
 * (ui/screens/PendingConfirmationInfoScreen), whose message it shows. Confirm reports the onboarding
 * step as that screen does; once reported, handleConfirm checks the installs again and a finished
 * check goes home; a failed report or check gives the button back and shows the error toast. No file
 * held it.
 */
class OnboardingStuckModal : BaseDialogFragment<DialogOnboardingStuckModalBinding>() {
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogOnboardingStuckModalBinding.inflate(inflater, container)
        binding?.confirmButton?.setOnClickListener {
            // The button stays disabled while the report and the check run, as the screen's skip.
            binding?.confirmButton?.isEnabled = false
            binding?.progressView?.visibility = View.VISIBLE
            analyticsViewModel.reportEvent("low_device_icr", OnboardingStuckModalConfirmListener(this))
        }
        return binding?.root
    }

    companion object {
        /** The report went through: the installs are checked again. */
        fun handleConfirm(modal: OnboardingStuckModal) {
            modal.analyticsViewModel.checkConfirmation(OnboardingStuckModalNavigateListener(modal))
        }

        /** The report or the check has ended: the button is given back and the progress hidden. */
        fun closeModal(modal: OnboardingStuckModal) {
            modal.binding?.confirmButton?.isEnabled = true
            modal.binding?.progressView?.visibility = View.INVISIBLE
        }
    }
}
