package com.brisania.lr_android.ui.rooms.tiles.rewards

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment
import com.brisania.lr_android.utils.MocksHelper
import common.AnalyticsViewModel
import common.sessionData
import o.RedemptionViewModel
import o.TwoStatePreference

/**
 * What the earned tab asks for under its names, written from the tab: whether its primary (menu)
 * button shows, the sign-in it opens on error 101, and its menu's sample account.
 */

/** The tab's menu is the developers' action sheet (sample account, forced tiles): it shows for developers. */
fun AnalyticsViewModel.stateData(): Boolean = sessionData.developer

object EarnedRewardsTileGaps {
    /** The tab calls it as DeepLinkResolver.openLoginScreen: the member signs in through the authorization dialog, as the rewards history tile opens it. */
    fun openLoginScreen(context: Context) {
        (context as? FragmentActivity)?.let { AuthorizationDialogFragment().show(it.supportFragmentManager, "AuthorizationDialog") }
    }

    /** The tab calls it as SampleData.loadChallengesPostOnboardingMock: the sample redemptions (utils/MocksHelper). */
    fun loadChallengesPostOnboardingMock(context: Context): Any = MocksHelper.createRedemptionsMock(context)
}

/** The sample account the tab's menu hands its redemption view model: its redemptions become the member's. */
@Suppress("UNCHECKED_CAST")
fun RedemptionViewModel.setAccount(account: Any) = setRedemptions(account as List<TwoStatePreference>)
