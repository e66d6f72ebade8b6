package com.brisania.lr_android.ui.signUpIn

/*
 * The bio-scan screen's answers to its callbacks: what a result code (100 retry, 101 result
 * failure, 102 error), a cancel or a success does on the screen is held by no file, so each
 * callback that reaches one stops here.
 */

internal fun BioScanScreen.handleResult(code: Int): Unit =
    throw IllegalStateException("the bio-scan screen's result handling is held by no file")

internal fun BioScanScreen.onCancel(): Unit =
    throw IllegalStateException("the bio-scan screen's cancel is held by no file")

internal fun BioScanScreen.onSuccess(): Unit =
    throw IllegalStateException("the bio-scan screen's success is held by no file")
