package com.brisania.lr_android.ui.signUpIn

/*
 * The bio-scan screen's answers to its callbacks: a result code (100 retry, 101 result failure,
 * 102 error) becomes the screen's state; a cancel drops the result and returns the state to 0; a
 * success turns the state 1, as a stored result does.
 */

internal fun BioScanScreen.handleResult(code: Int) = state.set(code)

internal fun BioScanScreen.onCancel() {
    result = null
    state.set(0)
}

internal fun BioScanScreen.onSuccess() = state.set(1)
