package com.brisania.lr_android.ui.signUpIn

import androidx.activity.OnBackPressedCallback

/**
 * Starts enabled, so back presses are swallowed until it is disabled or removed.
 */
class BackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Back presses are consumed and ignored while this callback is enabled.
    }
}
