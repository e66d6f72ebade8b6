package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import account.EarnPointsConfig
import app.Prize
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.RewardsViewModel
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.ui.rooms.tiles.show
import o.RedemptionDetailsInstructionsFragment

// What onboarding redemption calls: the names joined to what the tree holds (its prizes view model
// is the rewards view model), then its redemption and instructions.

/** The gift cards, loaded as the rewards room loads them; a failed load hands over an empty list. */
fun RewardsViewModel.loadPrizes(context: Context, listener: RewardsViewModel.LoadListener) =
    getRewards(context, null, object : RewardsViewModel.RewardsCallback {
        override fun onRewardsLoaded(rewards: List<Prize>) = listener.onSuccess(rewards)
        override fun onRewardsFailed(emptyList: List<Prize>) = listener.onFailure(emptyList)
    })

fun RewardsViewModel.selectedPrize(): LiveData<Prize?> = selectedPrizeLiveData

fun RewardsViewModel.selectPrize(prize: Prize) = setSelectedPrize(prize)

/** The picked card of the prize, stored for the member as storeVariant stores a gift card's. */
fun RewardsViewModel.selectVariant(prize: Prize, variant: EarnPointsConfig) =
    getUserManager().setSelectedPrize((prize.prizeId ?: prize.id)?.toIntOrNull(), variant)

/** Slides the view from one vertical offset to another. */
fun View.translationY(from: Int, to: Int) =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, from.toFloat(), to.toFloat()).start()

/**
 * The onboarding prize's redemption: the member's prize and its card are saved as the prize screens
 * save them, then the redemption screen takes over (the listener's completion).
 */
fun RewardsViewModel.redeem(prize: Prize, variant: EarnPointsConfig, listener: RewardsViewModel.RedeemListener) =
    savePrize(prize, variant, object : RewardsViewModel.SaveCallback {
        override fun onSuccess() = listener.onComplete()
    })

/** The redemption details the onboarding instructions show: the member the onboarding redemption is for. */
fun MainViewModel.redemptionDetails(): Any = getMemberData().value ?: Member()

/** The onboarding redemption's instructions screen: the one the authorization tile opens. */
fun RedemptionDetailsInstructionsFragment.show(activity: FragmentActivity, details: Any, fragment: Fragment) =
    show(activity, details as Any?, fragment)
