/*
 * Finishes a code resend for CodeVerifyFragment: resendCode runs on both outcomes, and success
 * also marks the request done.
 */
package com.brisania.lr_android.ui.rooms.tiles

import common.ApiError
import common.MergeAccountsViewModel

class ResendCodeResultHandler(private val fragment: CodeVerifyFragment) : MergeAccountsViewModel.CodeRequestCallback {
    override fun onSuccess(message: ApiError) {
        // The success steps are skipped when the fragment has no context, such as after it
        // detaches.
        if (fragment.context != null) {
            CodeVerifyFragment.onRequestSuccess(fragment)
            CodeVerifyFragment.resendCode(fragment)
        }
    }

    override fun onFailure(message: ApiError, description: String) {
        CodeVerifyFragment.resendCode(fragment)
    }
}
