package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * What OnboardingChallengeTileV2 needs, written from the signature the tile uses.
 */

/** The value of the gift card the onboarding earns ($5, as account setup complete names it). */
private const val ONBOARDING_CARD_VALUE = 5

/** The count the tile's card text shows (R.string._5_card): the onboarding gift card's value. */
@Suppress("UnusedReceiverParameter")
val MainViewModel.cardInfo: Int
    get() = ONBOARDING_CARD_VALUE
