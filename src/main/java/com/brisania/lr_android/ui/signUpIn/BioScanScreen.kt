package com.brisania.lr_android.ui.signUpIn

import androidx.databinding.ObservableInt
import shared.ScanResult

/**
 * The bio-scan screen, which no file holds: written from its callbacks (ErrorCallback,
 * ResultCallback, ScanCallback) with only the values they set. The calls they make on it,
 * handleResult, onCancel and onSuccess, set them (BioScanScreenGaps.kt).
 */
class BioScanScreen {
    /** The last scan's result, stored before state turns 1. */
    var result: ScanResult? = null

    val state = ObservableInt()
}
