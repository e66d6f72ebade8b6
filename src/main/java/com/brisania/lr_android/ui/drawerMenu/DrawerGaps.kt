package com.brisania.lr_android.ui.drawerMenu

import common.AnalyticsViewModel
import o.DailyBonusViewModel

// Members the drawer screens call whose rule or value no file in the tree holds (README, "Where a
// job needs a value or rule that no file in the tree holds"): declared with the callers' signature.

/** Whether the app runs against a developer environment (the profile's greeting): no file says. */
val AnalyticsViewModel.isDevEnv: Boolean
    get() = throw IllegalStateException("the analytics view model's developer-environment flag is held by no file")

/**
 * The profile's reload of the daily bonus on each resume: the view model has several reloads
 * (fetchUserPoints, refreshRewards, refreshHistory) and no file says which this is.
 */
fun DailyBonusViewModel.refresh(): Unit =
    throw IllegalStateException("the daily bonus view model's refresh on the profile is held by no file")

/** The daily bonus timer the profile makes sure of: the view model holds no timer. */
fun DailyBonusViewModel.ensureTimer(): Unit =
    throw IllegalStateException("the daily bonus view model's timer is held by no file")
