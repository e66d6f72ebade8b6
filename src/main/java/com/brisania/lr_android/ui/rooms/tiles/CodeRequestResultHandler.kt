/*
 * Relays the result of a verification-code request to the owning CodeVerifyFragment through its
 * static helpers, logging each outcome first.
 */
package com.brisania.lr_android.ui.rooms.tiles

import common.ApiError
import app.Logger
import common.MergeAccountsViewModel

class CodeRequestResultHandler(private val fragment: CodeVerifyFragment) : MergeAccountsViewModel.CodeRequestCallback {
    override fun onSuccess(message: ApiError) {
        Logger.log("initSmsListener", "getVerificationCode onSuccess from onSuccessAction")
        // On success the request is marked done, the message is cleared with null text and the
        // screen returns to DEFAULT state.
        CodeVerifyFragment.onRequestSuccess(fragment)
        CodeVerifyFragment.showMessage(fragment, null, 3)
        CodeVerifyFragment.setState(fragment, CodeVerifyFragment.State.DEFAULT)
    }

    override fun onFailure(message: ApiError, description: String) {
        Logger.log("initSmsListener", "getVerificationCode onFailure from onSuccessAction: " + description)
        // On failure the server description is shown before the failure hook runs.
        CodeVerifyFragment.showMessage(fragment, description, 2)
        CodeVerifyFragment.onRequestFailure(fragment)
    }
}
