package com.brisania.lr_android.ui.dialogs

import android.content.Context
import common.RewardViewModel
import common.ToastHelper

// The skip-prize screen (SkipOnboardingPrizeFragment) asks the member's reward view model for the
// reward before it skips onboarding.

/** Told whether the reward request before the skip went through. */
interface RewardRequestCallback {
    fun onSuccess()
    fun onFailure()
}

/** The reward request: the view model loads the member's kept reward again, which cannot fail. */
internal fun RewardViewModel.requestReward(callback: RewardRequestCallback) {
    loadReward()
    callback.onSuccess()
}

/** The screen's error notice is the app's short error message. */
internal fun ToastHelper.notifyError(context: Context) = showError(context)
