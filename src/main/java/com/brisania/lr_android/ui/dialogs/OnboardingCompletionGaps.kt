package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import common.OnboardingViewModel
import o.MWTextView
import o.OnboardingCompletionFragmentBinding
import o.TileRewardViewModel

/*
 * What OnboardingCompletionFragment calls that its view models and binding hold under other names,
 * and, where no file gives the rule, the members declared with the screen's signatures; a call
 * stops there. The member's Elite state, points balance and skip-prize flag are o.OnboardingViewModel's
 * isElite, currentPoints and isPrizeSkipped (the member state the screen reads them from; the flag
 * skip_onboarding_prize is on when "true", as MainViewModel's UserManager reads it too).
 */

/** The body text, the elite message and the three buttons, as the binding names their views. */
val OnboardingCompletionFragmentBinding.completionBody: MWTextView get() = messageText
val OnboardingCompletionFragmentBinding.eliteMessage: MWTextView get() = headlineText
val OnboardingCompletionFragmentBinding.redeemButton: MaterialButton get() = primaryButton
val OnboardingCompletionFragmentBinding.skipPrizeButton: MaterialButton get() = secondaryButton
val OnboardingCompletionFragmentBinding.onboardingRedemptionButton: MaterialButton get() = keepPointsButton

/** The screen's menu button: its binding holds no such view. */
val OnboardingCompletionFragmentBinding.menuButton: View
    get() = throw IllegalStateException("the onboarding completion's menu button is held by no view of its binding")

/** The screen's events, as the onboarding view model logs them with their label. */
fun OnboardingViewModel.trackEvent(eventName: String, label: String) = logEvent(eventName, label, hashMapOf())

fun OnboardingViewModel.dayCount(): Int =
    throw IllegalStateException("the onboarding completion's day count is held by no file")

fun OnboardingViewModel.prizeValue(): Int =
    throw IllegalStateException("the onboarding completion's prize value is held by no file")

fun OnboardingViewModel.redemptionState(): Any? =
    throw IllegalStateException("the onboarding completion's redemption state is held by no file")

/** The credit state and the elite reward record: the tile reward view model holds neither. */
fun TileRewardViewModel.creditState(): LiveData<Any?> =
    throw IllegalStateException("the tile reward view model's credit state is held by no file")

fun TileRewardViewModel.setEliteRedeemed(redeemed: Boolean): Unit =
    throw IllegalStateException("the tile reward view model's elite redeemed record is held by no file")
