package com.brisania.lr_android.ui.dialogs

import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.InstallButton
import o.InstallTracker

internal class InstallButtonListener(
    private val modal: OfferDetailsModal
) : InstallButton.Listener {
    override fun onCancel() {
        OfferDetailsModal.onCancel(modal)
    }

    override fun onInstall() {
        val packageName = OfferDetailsModal.offerOf(modal)?.appDetails?.packageName
        if (packageName == null) {
            return
        } else {
            AnalyticsViewModel.track(
                OfferDetailsModal.analyticsOf(modal),
                "engage_install_cancelled",
                null,
                null,
                14
            )
            InstallTracker.write(
                OfferDetailsModal.installTrackerOf(modal),
                packageName,
                5,
                null,
                0.0,
                12
            )
            val installButton = this@InstallButtonListener.modal.installButtonHolder?.installButton
            if (installButton != null) {
                val active = InstallButton.State.ACTIVE
                if (active != installButton.state) {
                    installButton.state = active
                    installButton.refresh()
                }
            }
            this@InstallButtonListener.modal.installButtonHolder?.installButton?.setProgress(0)
            if (this@InstallButtonListener.modal.context != null) {
                val callToAction = OfferDetailsModal.offerOf(modal)?.callToAction
                    ?: this@InstallButtonListener.modal.getString(R.string.install_now)
                this@InstallButtonListener.modal.installButtonHolder?.installButton?.setButtonText(callToAction)
            }
        }
    }
}
