/*
 * Routes scan listener events to the screen.
 */
package com.brisania.lr_android.ui.signUpIn

import shared.RedemptionViewModel

internal class ScanCallback(private val screen: BioScanScreen) : RedemptionViewModel.ScanListener {
    override fun onRetry() {
        // A retry is reported as code 100.
        screen.handleResult(100)
    }

    override fun onComplete(success: Boolean) {
        // A false outcome is handled as a cancel, not a failure code.
        if (success) {
            screen.onSuccess()
        } else {
            screen.onCancel()
        }
    }
}
