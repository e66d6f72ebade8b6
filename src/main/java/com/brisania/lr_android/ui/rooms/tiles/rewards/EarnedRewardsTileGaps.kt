package com.brisania.lr_android.ui.rooms.tiles.rewards

import android.content.Context
import common.AnalyticsViewModel
import o.RedemptionViewModel

/**
 * What the earned tab asks for and no file in the tree holds: whether its primary (menu) button
 * shows, the login screen it opens on error 101, and its menu's sample account. Declared with the
 * callers' signatures; the tab stops at the first when its view is created.
 */
fun AnalyticsViewModel.stateData(): Boolean =
    throw IllegalStateException("whether the earned tab's menu button shows is held by no file")

object EarnedRewardsTileGaps {
    /** The tab calls it as DeepLinkResolver.openLoginScreen. */
    fun openLoginScreen(context: Context): Unit =
        throw IllegalStateException("the login screen the earned tab opens on error 101 is held by no file")

    /** The tab calls it as SampleData.loadChallengesPostOnboardingMock (app/MockData, out, gives challenges). */
    fun loadChallengesPostOnboardingMock(context: Context): Any =
        throw IllegalStateException("the earned tab's sample account is held by no file")
}

/** The sample account the tab's menu hands its redemption view model. */
fun RedemptionViewModel.setAccount(account: Any): Unit =
    throw IllegalStateException("the redemption view model's sample account is held by no file")
