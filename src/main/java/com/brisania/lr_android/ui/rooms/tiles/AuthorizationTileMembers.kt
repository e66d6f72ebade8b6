package com.brisania.lr_android.ui.rooms.tiles

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import o.FragmentAuthorizationTileBinding
import o.PhoneNumberInput
import o.RedemptionDetailsInstructionsFragment

// The authorization tile's names for its binding's views, and the details link's call.

/** The progress bar over the tile's button. */
val FragmentAuthorizationTileBinding.progressBar: ProgressBar
    get() = redemptionButtonProgressbar

/** The field the code is typed in. */
val FragmentAuthorizationTileBinding.codeInput: PhoneNumberInput
    get() = phoneNumberTextInputAuthorization

/**
 * Shows the redemption details' instructions from the authorization tile. The support object holds
 * no such screen and no file says what it shows, so this is declared with its caller's signature and
 * throws saying so.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun RedemptionDetailsInstructionsFragment.show(activity: FragmentActivity, details: Any?, fragment: Fragment): Unit =
    throw IllegalStateException("the redemption details instructions screen is held by no file")
