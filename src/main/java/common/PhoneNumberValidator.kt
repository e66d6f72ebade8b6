package common

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextWatcher

/**
 * The phone number editing tile's number checks, written from its calls: the watcher formats the
 * typed number for the country, as the phone number tile's does, and tells the tile of each change;
 * a number is valid by the phone number tile's rule (at least ten digits, formatting ignored; like
 * the tile, the country is not consulted).
 */
object PhoneNumberValidator {
    fun textWatcher(countryCode: String, listener: PhoneNumberChangeListener): TextWatcher =
        object : PhoneNumberFormattingTextWatcher(countryCode) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                listener.onTextChanged(s)
            }
        }

    fun isValid(text: String, countryCode: String): Boolean = text.count { it.isDigit() } >= 10
}
