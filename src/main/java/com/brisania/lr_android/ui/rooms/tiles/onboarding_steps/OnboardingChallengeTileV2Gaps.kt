package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * What OnboardingChallengeTileV2 needs and no file in the tree holds, declared with the signature
 * the tile uses; it throws saying so (README: where a job needs a value or rule that no file holds).
 */

/** The count the tile's card text shows (R.string._5_card): no member field, feature or service gives it. */
val MainViewModel.cardInfo: Int
    get() = throw IllegalStateException("the card count of the onboarding challenge tile V2 is held by no file")
