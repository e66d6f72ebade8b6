package com.brisania.lr_android.ui.rooms

import account.EarnPointsConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.NavigationHelper
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import common.RewardViewModel
import o.GiftCard

// The redemption steps screen's (RedemptionFragment) members under its names: the joins first, then
// the members written from the screen.

/** The reward the member redeems: the prize variant the member's account keeps (RewardViewModel.rewardInfo). */
fun RewardViewModel.selectedReward(): LiveData<EarnPointsConfig?> = MutableLiveData(rewardInfo)

/** The reward's price and points: the same kept variant. */
fun RewardViewModel.rewardDetails(): EarnPointsConfig? = rewardInfo

/** Goes to a destination, taking the current screen off the back stack. */
fun NavigationHelper.navigateAndPop(nav: NavController, destinationId: Int) =
    nav.navigate(destinationId, null, NavOptions.Builder().setPopUpTo(nav.currentDestination?.id ?: destinationId, true).build())

/** The member chose no donation: the redemption goes out with donation option 0. */
private const val NO_DONATION = 0

/** The gift card prize a kept variant belongs to: the member's kept prize, with that variant as its card. */
fun RewardViewModel.resolveReward(reward: EarnPointsConfig?): GiftCard? = reward?.let {
    GiftCard().apply {
        id = rewardId.takeIf { id -> id != 0 }?.toString()
        name = it.name
        image = it.image
        sku = it.sku
        prizeType = "Giftcard"
        points = it.points ?: it.earnPoints ?: 0
        earnPoints = it.earnPoints
        variants = listOf(it)
    }
}

/** The member's first and last names from the personal details the view model saves (the app config). */
fun RedemptionViewModel.firstName(): String = getAppConfig()?.firstName.orEmpty()

fun RedemptionViewModel.lastName(): String = getAppConfig()?.lastName.orEmpty()

/** Whether the verified member's details are complete (the authorization step's rule): the member's player is linked. */
fun RedemptionViewModel.isComplete(): Boolean = isPlayerLinked()

/** The donation option the redemption is saved with (saveRedemption's chosenDonationOption). */
@Suppress("UnusedReceiverParameter")
fun RedemptionViewModel.memberAttributes(): Int = NO_DONATION
