package com.brisania.lr_android.utils

/**
 * The phone number as AuthorizationViewModel sends it when it adds one: its digits, without the
 * spaces, dashes and brackets the member may type.
 */
object PhoneNumberFormatter {
    fun format(phoneNumber: String): String = phoneNumber.filter { it.isDigit() }
}
