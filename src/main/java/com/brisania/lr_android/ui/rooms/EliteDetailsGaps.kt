package com.brisania.lr_android.ui.rooms

import app.InstalledAppsAdapter
import common.AnalyticsViewModel
import o.PlayerState

// What the Elite details screen calls and no file in the tree describes, declared with its
// callers' signatures; they say so rather than guess.

/** The least a member spends to be Elite: no code, feature, service or stand-in answer in the tree gives it. */
val AnalyticsViewModel.eliteMinimumSpend: Int
    get() = throw IllegalStateException("the Elite minimum spend is held by no file")

/** What the installed apps list shows of the player's state. */
fun InstalledAppsAdapter.setState(state: PlayerState): Unit =
    throw IllegalStateException("the Elite details list's use of the player state is held by no file")
