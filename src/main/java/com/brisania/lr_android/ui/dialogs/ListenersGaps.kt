package com.brisania.lr_android.ui.dialogs

/*
 * What the dialogs' listeners call that no file in the tree holds: declared with the listeners'
 * signatures, each throwing so.
 */

/** The state BlacklistCallback marks on either outcome of hiding an offer. */
interface OfferPermissionState {
    fun permissionGranted(granted: Boolean)
}

fun OfferDetailsDialogFragment.getPermissionState(): OfferPermissionState =
    throw IllegalStateException("the offer details dialog's permission state is held by no file")
