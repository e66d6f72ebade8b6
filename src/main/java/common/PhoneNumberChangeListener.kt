package common

import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberEditingFragment

/** Hands each change of the typed number to the phone number editing tile. */
class PhoneNumberChangeListener(private val fragment: PhoneNumberEditingFragment) {
    fun onTextChanged(text: CharSequence?) {
        PhoneNumberEditingFragment.onTextChanged(fragment, text)
    }
}
