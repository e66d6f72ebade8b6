package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import androidx.lifecycle.LiveData
import com.brisania.lr_android.utils.MocksHelper
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.RewardsViewModel
import core.ClaimedGiftCardAdapter
import o.ClaimedGiftCard
import o.UnclaimedGiftCard

// The claimed gift cards tile (ClaimedGiftCardTileFragment) calls these members under its own
// names; each stands in an in-build class under the name on the right.

/** The member's unclaimed gift cards (RewardsViewModel.fetchUnclaimedGiftCards). */
internal fun RewardsViewModel.loadAccount(callback: RewardsViewModel.UnclaimedGiftCardsCallback? = null) =
    fetchUnclaimedGiftCards(callback)

/** The member's claimed gift cards (RewardsViewModel.fetchClaimedGiftCards). */
internal fun RewardsViewModel.createRedemption(callback: RewardsViewModel.ClaimedGiftCardsCallback) =
    fetchClaimedGiftCards(callback)

/** The claimed gift cards still within their use window (RewardsViewModel.filterExpiredGiftCards). */
internal fun RewardsViewModel.getSelectedRedemptions(giftCards: List<ClaimedGiftCard>) =
    filterExpiredGiftCards(giftCards)

/** Claims all the member's unclaimed gift cards (RewardsViewModel.claimAllGiftCards). */
internal fun RewardsViewModel.refresh(callback: RewardsViewModel.ClaimCallback) =
    claimAllGiftCards(callback)

internal val RewardsViewModel.selectedGiftCards: LiveData<List<ClaimedGiftCard>>
    get() = claimedGiftCardsLiveData

/** Whether the member's phone is verified (AuthorizationViewModel's success state). */
internal val AuthorizationViewModel.isAuthorized: LiveData<Boolean>
    get() = getSuccessLiveData()

internal fun ClaimedGiftCardAdapter.submit(giftCards: List<ClaimedGiftCard>) = setItems(giftCards)

/** The sample claimed and unclaimed cards of the tile's debug choices (utils/MocksHelper). */
internal fun MocksHelper.createSampleRedemptions(context: Context): List<ClaimedGiftCard> =
    createClaimedGiftCardListMock(context)

internal fun MocksHelper.createSampleGiftCards(context: Context): List<UnclaimedGiftCard> =
    createUnClaimedGiftCardListMock(context)
