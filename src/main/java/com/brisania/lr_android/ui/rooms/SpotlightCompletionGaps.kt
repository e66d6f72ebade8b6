package com.brisania.lr_android.ui.rooms

import common.AnalyticsViewModel
import o.SpotlightViewModel

// What the spotlight completion screen calls on its view models and no file in the tree
// describes, declared with its callers' signatures; they say so rather than guess.

/** The extras the completion message names the player by. */
val AnalyticsViewModel.extras: Map<String, String>
    get() = throw IllegalStateException("the spotlight completion's extras are held by no file")

/** The onboarding step the redeem choice moves to. */
fun AnalyticsViewModel.setStepIndex(index: Int): Unit =
    throw IllegalStateException("the spotlight completion's onboarding step is held by no file")

/** Marks the spotlight offer handled. */
fun SpotlightViewModel.markHandled(): Unit =
    throw IllegalStateException("what handling the spotlight offer records is held by no file")
