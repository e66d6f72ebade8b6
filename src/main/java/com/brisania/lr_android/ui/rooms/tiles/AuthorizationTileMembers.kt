package com.brisania.lr_android.ui.rooms.tiles

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import o.FragmentAuthorizationTileBinding
import o.PhoneNumberInput
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsInstructionsFragment as InstructionsScreen
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import o.RedemptionDetailsInstructionsFragment
import o.TwoStatePreference

// The authorization tile's names for its binding's views, and the details link's call.

/** The progress bar over the tile's button. */
val FragmentAuthorizationTileBinding.progressBar: ProgressBar
    get() = redemptionButtonProgressbar

/** The field the code is typed in. */
val FragmentAuthorizationTileBinding.codeInput: PhoneNumberInput
    get() = phoneNumberTextInputAuthorization

/**
 * Shows the redemption details' instructions from the authorization tile: a redemption handed over
 * becomes the activity's selected redemption, and the redemption details' instructions screen
 * (redemptions/details/RedemptionDetailsInstructionsFragment, which shows the selected redemption's
 * instructions) opens over the activity's content.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun RedemptionDetailsInstructionsFragment.show(activity: FragmentActivity, details: Any?, fragment: Fragment) {
    (details as? TwoStatePreference)?.let { ViewModelProvider(activity)[RedemptionViewModel::class.java].setSelectedRedemption(it) }
    activity.supportFragmentManager.beginTransaction()
        .add(android.R.id.content, InstructionsScreen())
        .addToBackStack(null)
        .commit()
}
