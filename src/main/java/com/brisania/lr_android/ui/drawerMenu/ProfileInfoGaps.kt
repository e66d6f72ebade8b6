package com.brisania.lr_android.ui.drawerMenu

// Members the profile info screen calls whose rule or value no file in the tree holds (README,
// "Where a job needs a value or rule that no file in the tree holds"): declared with the callers'
// signature.

/** Whether the member granted access to the phone's data: no file holds the rule. */
fun ProfileInfoViewModel.isPhoneAccessGranted(): Boolean =
    throw IllegalStateException("the profile info's phone access rule is held by no file")

/** The status line shown beside a verified phone: no file holds its wording. */
fun ProfileInfoViewModel.phoneStatusText(): String =
    throw IllegalStateException("the profile info's phone status text is held by no file")

/** The country the phone number is formatted for: no file holds it. */
fun ProfileInfoViewModel.countryCode(): String =
    throw IllegalStateException("the profile info's phone country code is held by no file")

/** The display form of a formatted phone number: no file holds the rule. */
object PhoneFormatter {
    fun format(number: String): String =
        throw IllegalStateException("the profile info's phone number display format is held by no file")
}
