/*
 * Handles the offer modal's install button. A cancel is passed to OfferDetailsModal.onCancel. An
 * install records an analytics event, resets the tracked install state of the offer's package, and
 * returns the button to an active state with zero progress and its label.
 */
package com.brisania.lr_android.ui.dialogs

import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.InstallButton

internal class InstallButtonListener(
    private val modal: OfferDetailsModal
) : InstallButton.Listener {
    override fun onCancel() {
        OfferDetailsModal.onCancel(modal)
    }

    override fun onInstall() {
        val packageName = OfferDetailsModal.offerOf(modal)?.appDetails?.packageName
        // With no offer, no app details or no package name, nothing is tracked and the button is
        // left untouched.
        if (packageName == null) {
            return
        } else {
            OfferDetailsModal.analyticsOf(modal).track("engage_install_cancelled")
            // The package's tracked install state is reset with progress 0.0 before the button is
            // updated.
            OfferDetailsModal.installTrackerOf(modal).setInstallState(packageName, 5, progress = 0.0)
            val installButton = this@InstallButtonListener.modal.installButtonHolder?.installButton
            if (installButton != null) {
                val active = InstallButton.State.ACTIVE
                // Refresh runs only on a real state change, so a button that is already active is
                // not redrawn.
                if (active != installButton.state) {
                    installButton.state = active
                    installButton.refresh()
                }
            }
            this@InstallButtonListener.modal.installButtonHolder?.installButton?.setProgress(0)
            // getString needs an attached context, so the label is set only while the modal has
            // one; without an offer call to action the install-now string is used.
            if (this@InstallButtonListener.modal.context != null) {
                val callToAction = OfferDetailsModal.offerOf(modal)?.callToAction
                    ?: this@InstallButtonListener.modal.getString(R.string.install_now)
                this@InstallButtonListener.modal.installButtonHolder?.installButton?.setButtonText(callToAction)
            }
        }
    }
}
