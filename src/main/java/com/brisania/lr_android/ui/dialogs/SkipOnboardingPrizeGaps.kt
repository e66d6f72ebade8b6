package com.brisania.lr_android.ui.dialogs

import android.content.Context
import common.RewardViewModel
import common.ToastHelper

// The skip-prize screen (SkipOnboardingPrizeFragment) asks the member's reward view model for the
// reward before it skips onboarding; no view model in the tree holds that request, so it throws
// saying so (README, "Where a job needs a value or rule that no file in the tree holds").

/** Told whether the reward request before the skip went through. */
interface RewardRequestCallback {
    fun onSuccess()
    fun onFailure()
}

internal fun RewardViewModel.requestReward(callback: RewardRequestCallback): Unit =
    throw IllegalStateException("the reward request before the onboarding skip is held by no file")

/** The screen's error notice is the app's short error message. */
internal fun ToastHelper.notifyError(context: Context) = showError(context)
