/*
 * Reports a phone number change back from CodeVerifyFragment: success posts a "phoneCreated"
 * result to the parent fragment manager, and an error shows a toast.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import common.ApiError
import common.MergeAccountsViewModel
import common.ToastHelper

class PhoneChangeResultHandler(private val fragment: CodeVerifyFragment) : MergeAccountsViewModel.PhoneChangeCallback {
    override fun onSuccess(phoneNumber: String, verificationId: String, resendAllowedAt: ApiError?) {
        val bundle = Bundle()
        bundle.putString("changePhoneNumber", "TRUE")
        fragment.parentFragmentManager.setFragmentResult("phoneCreated", bundle)
    }

    override fun onError(message: String?, detail: String?) {
        // context is null when the fragment is detached, and then no toast is shown.
        val context = fragment.context
        if (context != null) {
            ToastHelper.show(context, message, 1)
        }
    }
}
