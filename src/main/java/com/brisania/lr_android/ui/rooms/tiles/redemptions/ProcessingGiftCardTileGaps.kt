package com.brisania.lr_android.ui.rooms.tiles.redemptions

import com.brisania.lr_android.viewmodels.RedemptionViewModel
import o.TwoStatePreference as Redemption

// The processing gift card tile's view model (common.RedemptionsViewModel) is the redemption view
// model; the tile calls its members under these names.

/** The member's redemptions, which the tile observes. */
internal fun RedemptionViewModel.observableGiftCards() = getRedemptionsLiveData()

/** The member's unfulfilled gift cards of the last 30 days. */
internal fun RedemptionViewModel.currentGiftCards() = getActiveRedemptions()

/** Keeps the tapped redemption for the details screen's tiles, which read the selected one. */
internal fun RedemptionViewModel.addRedemption(redemption: Redemption) = setSelectedRedemption(redemption)

/** The extra text the tile hands its list with each update: the unit the processing rows word their remaining time in. */
@Suppress("UnusedReceiverParameter")
internal fun RedemptionViewModel.listExtras(): String = "hours"
