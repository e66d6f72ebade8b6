package com.brisania.lr_android.ui.rooms

import android.content.Context
import com.brisania.lr_android.utils.MocksHelper
import o.ClaimedGiftCard
import o.GiftCardAdapter

/*
 * The gift cards list's (GiftCardListFragment) calls under the names of the tree's classes that do
 * the work.
 */

/** The list's "show cards" debug choice: the sample claimed gift cards. */
fun MocksHelper.loadChallengesPostOnboardingMock(context: Context): List<ClaimedGiftCard> =
    createClaimedGiftCardListMock(context)

/** The list's cards go to the adapter with the extras (the currency code its rows show). */
fun GiftCardAdapter.submitList(cards: List<ClaimedGiftCard>, currencyCode: String) =
    updateGiftCards(cards, currencyCode)
