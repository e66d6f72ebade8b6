/*
 * Handles the result of a code check for PhoneVerificationTileFragment: success stores the
 * member's new verification status on the fragment, and failure toasts the message while the
 * fragment still has an activity.
 */
package com.brisania.lr_android.ui.rooms.tiles

import o.ApiError
import o.verificationStatus
import common.ToastHelper
import o.PhoneVerificationViewModel

class PhoneVerificationResultCallback internal constructor(private val fragment: PhoneVerificationTileFragment): PhoneVerificationViewModel.VerificationCallback {
    override fun onVerified(member: ApiError) {
        fragment.phoneVerificationStatus = member.verificationStatus.toString()
    }

    override fun read(member: ApiError, message: String) {
        val fragmentContext = fragment.activity
        if (fragmentContext != null) {
            ToastHelper.show(fragmentContext, message, 1)
        }
    }
}
