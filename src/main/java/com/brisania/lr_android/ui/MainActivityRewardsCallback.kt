/*
 * Maps the rewards tile's listener callbacks onto MainActivity actions. Closing and dismissing
 * both go through MainActivity.handleRewardsTileClosed. The three completion callbacks all
 * navigate to the same onboarding_completion destination, and the below-limit callback navigates
 * to redemption.
 */
package com.brisania.lr_android.ui

import app.NavigationHelper
import core.RewardsTile

internal class MainActivityRewardsCallback(
    private val activity: MainActivity
) : RewardsTile.Listener {
    override fun onClosed() {
        MainActivity.handleRewardsTileClosed(activity)
    }

    override fun onBelowLimit() {
        NavigationHelper.navigate(MainActivity.getNavigator(activity), "redemption")
    }

    override fun onCompletedFromSummary() {
        NavigationHelper.navigate(MainActivity.getNavigator(activity), "onboarding_completion")
    }

    override fun onCompletedFromReview() {
        NavigationHelper.navigate(MainActivity.getNavigator(activity), "onboarding_completion")
    }

    override fun onCompletedFromWelcome() {
        NavigationHelper.navigate(MainActivity.getNavigator(activity), "onboarding_completion")
    }

    override fun onDismissed() {
        MainActivity.handleRewardsTileClosed(activity)
    }
}
