/*
 * Relays the view model's error events to the screen it holds.
 */
package com.brisania.lr_android.ui.signUpIn

import shared.RedemptionViewModel

internal class ErrorCallback(private val screen: BioScanScreen) : RedemptionViewModel.ErrorListener {
    override fun onFailure() {
        // Failure is reported as code 102.
        screen.handleResult(102)
    }

    override fun onCancel() {
        screen.onCancel()
    }
}
