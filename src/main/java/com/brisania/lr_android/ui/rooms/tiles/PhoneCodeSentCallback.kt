/*
 * Receives the outcome of a code request for PhoneVerificationTileFragment: success records the
 * status, clears both busy flags and posts a "codeVerify" result to the child fragment manager; an
 * error toasts the message.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.os.Parcelable
import java.util.Locale
import o.ApiError
import o.verificationStatus
import common.ToastHelper
import o.PhoneVerificationViewModel

class PhoneCodeSentCallback internal constructor(private val fragment: PhoneVerificationTileFragment, private val justCreated: Boolean): PhoneVerificationViewModel.CodeRequestCallback {
    override fun onCodeSent(member: ApiError, devCode: String) {
        // Set first so the bundle below carries the new status.
        fragment.phoneVerificationStatus = member.verificationStatus.toString()
        fragment.isSendingCode.set(false)
        fragment.isVerifying.set(false)
        val bundle = Bundle()
        // Example: confirmedState "never_confirmed" with justCreated false gives "TRUE"; any other
        // state, or a just-created phone, gives "FALSE".
        val showFailScreen = (fragment.confirmedState == "never_confirmed" && !justCreated).toString().uppercase(Locale.ROOT)
        bundle.putString("showFailScreen", showFailScreen)
        val phoneJustCreated = justCreated.toString().uppercase(Locale.ROOT)
        bundle.putString("phoneJustCreated", phoneJustCreated)
        bundle.putString("confirmedState", fragment.confirmedState)
        bundle.putString("phoneVerificationStatus", fragment.phoneVerificationStatus)
        // The cast throws unless the member object is Parcelable.
        bundle.putParcelable("unverifiedMember", member as Parcelable)
        bundle.putString("devCode", devCode)
        fragment.childFragmentManager.setFragmentResult("codeVerify", bundle)
    }

    override fun read(member: ApiError, message: String) {
        // No toast when the fragment is detached.
        val fragmentContext = fragment.activity
        if (fragmentContext != null) {
            ToastHelper.show(fragmentContext, message, 1)
        }
    }
}
