package com.brisania.lr_android.ui.interstitials

import common.AnalyticsViewModel

// What the Elite joined screen calls and no file in the tree describes, declared with its
// callers' signatures; they say so rather than guess.

/** The Elite membership amount. */
val AnalyticsViewModel.eliteMembership: Double
    get() = throw IllegalStateException("the Elite membership amount is held by no file")

/** Tells the callback how the Elite member's data update ended. */
fun AnalyticsViewModel.setCallback(callback: AnalyticsViewModel.Callback): Unit =
    throw IllegalStateException("the Elite member's data update is held by no file")
