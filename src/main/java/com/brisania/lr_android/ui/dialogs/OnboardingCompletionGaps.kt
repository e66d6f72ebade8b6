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
 * and the members written from the screen's calls. The member's Elite state, points balance and
 * skip-prize flag are o.OnboardingViewModel's isElite, currentPoints and isPrizeSkipped (the member
 * state the screen reads them from; the flag skip_onboarding_prize is on when "true", as
 * MainViewModel's UserManager reads it too).
 */

/** The body text, the elite message and the three buttons, as the binding names their views. */
val OnboardingCompletionFragmentBinding.completionBody: MWTextView get() = messageText
val OnboardingCompletionFragmentBinding.eliteMessage: MWTextView get() = headlineText
val OnboardingCompletionFragmentBinding.redeemButton: MaterialButton get() = primaryButton
val OnboardingCompletionFragmentBinding.skipPrizeButton: MaterialButton get() = secondaryButton
val OnboardingCompletionFragmentBinding.onboardingRedemptionButton: MaterialButton get() = keepPointsButton

/** The screen's (developer) menu button: its binding holds no menu view, so the menu opens from the screen's animation. */
val OnboardingCompletionFragmentBinding.menuButton: View get() = animationView

/** The screen's events, as the onboarding view model logs them with their label. */
fun OnboardingViewModel.trackEvent(eventName: String, label: String) = logEvent(eventName, label, hashMapOf())

/** The points of the onboarding prize, as the completion's progress (full at 45000) counts them. */
private const val ONBOARDING_PRIZE_POINTS = 45000

/** The days the onboarding challenge took: the challenge's days, 0 for a member without a start. */
fun OnboardingViewModel.dayCount(): Int = challengeDurationDays() ?: 0

@Suppress("UnusedReceiverParameter")
fun OnboardingViewModel.prizeValue(): Int = ONBOARDING_PRIZE_POINTS

/** The credit state: the tile reward view model's credits data. */
@Suppress("UNCHECKED_CAST")
fun TileRewardViewModel.creditState(): LiveData<Any?> = tileData as LiveData<Any?>
