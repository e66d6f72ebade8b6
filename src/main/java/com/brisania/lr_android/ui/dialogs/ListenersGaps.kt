package com.brisania.lr_android.ui.dialogs

/*
 * What the dialogs' listeners call on the dialogs, under the listeners' names.
 */

/** The state BlacklistCallback marks on either outcome of hiding an offer. */
interface OfferPermissionState {
    fun permissionGranted(granted: Boolean)
}

/** The offer details dialog's permission state: its permissionGranted flag. */
fun OfferDetailsDialogFragment.getPermissionState(): OfferPermissionState = object : OfferPermissionState {
    override fun permissionGranted(granted: Boolean) = permissionGranted.set(granted)
}
