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
// the members whose rule or value no file in the tree holds (README, "Where a job needs a value or
// rule that no file in the tree holds"), declared with the callers' signature.

/** The reward the member redeems: the prize variant the member's account keeps (RewardViewModel.rewardInfo). */
fun RewardViewModel.selectedReward(): LiveData<EarnPointsConfig?> = MutableLiveData(rewardInfo)

/** The reward's price and points: the same kept variant. */
fun RewardViewModel.rewardDetails(): EarnPointsConfig? = rewardInfo

/** Goes to a destination, taking the current screen off the back stack. */
fun NavigationHelper.navigateAndPop(nav: NavController, destinationId: Int) =
    nav.navigate(destinationId, null, NavOptions.Builder().setPopUpTo(nav.currentDestination?.id ?: destinationId, true).build())

/** The gift card prize a kept variant belongs to: the prize list is read by no view model the screen has. */
fun RewardViewModel.resolveReward(reward: EarnPointsConfig?): GiftCard? =
    throw IllegalStateException("the prize a selected variant belongs to is held by no file")

/** The member's first and last names from the personal details the view model saves: no reader is held by any file. */
fun RedemptionViewModel.firstName(): String =
    throw IllegalStateException("the member's personal details reader is held by no file")

fun RedemptionViewModel.lastName(): String =
    throw IllegalStateException("the member's personal details reader is held by no file")

/** Whether the verified member's details are complete (the authorization step's rule): no file says. */
fun RedemptionViewModel.isComplete(): Boolean =
    throw IllegalStateException("the member's details completion rule is held by no file")

/** The donation option the redemption is saved with (saveRedemption's chosenDonationOption): no file says where it comes from. */
fun RedemptionViewModel.memberAttributes(): Int =
    throw IllegalStateException("the redemption's donation option is held by no file")
