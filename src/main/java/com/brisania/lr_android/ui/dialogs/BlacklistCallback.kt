/*
 * Reacts to the outcome of blacklisting an offer shown in an OfferDetailsDialogFragment. Both
 * outcomes call permissionGranted(true) on the fragment's permission state, show the same
 * we_will_not_show_you_that toast and then dismiss the fragment. Failure first reports an
 * exception through ErrorReporter.
 */
package com.brisania.lr_android.ui.dialogs

import com.brisania.rewarded_play.R
import common.ErrorReporter
import o.InstallFlowCallbacks
import common.ToastHelper

/**
 * OfferCallback instance for blacklist offer.
 */
public class BlacklistCallback(private val fragment: OfferDetailsDialogFragment) : InstallFlowCallbacks.ResultListener {
    override fun onFailure() {
        ErrorReporter.reportException(this, "Offer Blacklisting failed")
        fragment.getPermissionState().permissionGranted(true)
        ToastHelper.showToast(
            fragment.context,
            fragment.getString(
                R.string
                    .we_will_not_show_you_that,
            ),
            1,
        )
        fragment.dismiss()
    }

    override fun onSuccess() {
        fragment.getPermissionState().permissionGranted(true)
        ToastHelper.showToast(
            fragment.context,
            fragment.getString(
                R.string.we_will_not_show_you_that,
            ),
            1,
        )
        fragment.dismiss()
    }
}
