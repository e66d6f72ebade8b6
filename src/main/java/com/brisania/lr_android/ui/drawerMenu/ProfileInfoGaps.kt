package com.brisania.lr_android.ui.drawerMenu

import java.util.Locale

// Members the profile info screen calls, written from its calls and the member it holds.

/** Whether the member granted access to the phone's data: the member's PII authorization. */
fun ProfileInfoViewModel.isPhoneAccessGranted(): Boolean = piiAuthChecker.isAuthorized(profileDetails())

/** The status line shown beside a verified phone: the member's phone verification status. */
fun ProfileInfoViewModel.phoneStatusText(): String =
    profileDetails().phoneVerificationStatus.orEmpty().replaceFirstChar { it.titlecase(Locale.ROOT) }

/** The country the phone number is formatted for: the member's home country, else the US as user information formats it. */
fun ProfileInfoViewModel.countryCode(): String = profileDetails().homeCountry ?: Locale.US.country

/** The display form of a formatted phone number: the number as formatted. */
object PhoneFormatter {
    fun format(number: String): String = number
}
