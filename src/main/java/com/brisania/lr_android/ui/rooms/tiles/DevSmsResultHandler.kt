/*
 * Passes the development SMS request result to CodeVerifyFragment, giving showDevSmsResult either
 * the returned code or the error description.
 */
package com.brisania.lr_android.ui.rooms.tiles

import common.ApiError
import app.Logger
import common.MergeAccountsViewModel

class DevSmsResultHandler(private val fragment: CodeVerifyFragment) : MergeAccountsViewModel.DevCodeCallback {
    override fun onSuccess(message: ApiError, verificationCode: String) {
        Logger.log("triggerDevSmsSend", "getVerificationCode onSuccess from onSuccessAction")
        CodeVerifyFragment.onRequestSuccess(fragment)
        // The argument that does not apply is passed as an empty string, here the error, on
        // failure the code.
        CodeVerifyFragment.showDevSmsResult(fragment, verificationCode, "")
    }

    override fun onFailure(message: ApiError, description: String) {
        Logger.log("initSmsListener", "getVerificationCode onFailure from onSuccessAction: " + description)
        CodeVerifyFragment.showDevSmsResult(fragment, "", description)
        CodeVerifyFragment.onRequestFailure(fragment)
    }
}
