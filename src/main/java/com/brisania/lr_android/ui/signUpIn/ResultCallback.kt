/*
 * Passes the view model's scan outcome to the screen.
 */
package com.brisania.lr_android.ui.signUpIn

import shared.RedemptionViewModel
import shared.ScanResult

internal class ResultCallback(private val screen: BioScanScreen) : RedemptionViewModel.ResultListener {
    override fun onResult(result: ScanResult) {
        // The result is stored before state becomes 1.
        screen.result = result
        screen.state.set(1)
    }

    override fun onFailure() {
        // Failure is reported as code 101.
        screen.handleResult(101)
    }
}
