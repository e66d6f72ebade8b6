package com.brisania.lr_android.ui.drawerMenu

import com.brisania.rewarded_play.BuildConfig
import common.AnalyticsViewModel
import o.DailyBonusViewModel

// Members the drawer screens call under names their view models do not hold, written from the
// callers.

/** Whether the app runs against a developer environment (the profile's greeting): the test flavour's build. */
val AnalyticsViewModel.isDevEnv: Boolean
    get() = BuildConfig.FLAVOR == "rewarded-play-test"

/** The profile's reload of the daily bonus on each resume: the member's recent points (its Total Points tab). */
fun DailyBonusViewModel.refresh() = fetchUserPoints()

/** The daily bonus the profile makes sure of: its reward data (the Daily 5K tab's history), reloaded. */
fun DailyBonusViewModel.ensureTimer() = refreshRewards()
