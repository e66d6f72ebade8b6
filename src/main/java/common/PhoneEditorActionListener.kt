package common

import android.view.KeyEvent
import android.widget.TextView
import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberEditingFragment

/** Hands the phone number field's editor actions to the phone number editing tile. */
class PhoneEditorActionListener(private val fragment: PhoneNumberEditingFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        PhoneNumberEditingFragment.onEditorAction(fragment, actionId)
}
