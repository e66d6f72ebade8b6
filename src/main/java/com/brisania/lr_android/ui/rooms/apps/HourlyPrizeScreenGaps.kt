package com.brisania.lr_android.ui.rooms.apps

import com.brisania.lr_android.viewmodels.MainViewModel
import o.ShimmerLayout

// What the hourly prize screen calls on its activity view model and its binding's views and no file
// in the tree describes, declared with its callers' signatures; they say so rather than guess.

/** The hourly prize's draw settings the screen's subtitle formats. */
val MainViewModel.prizeSettings: Any?
    get() = throw IllegalStateException("the hourly prize screen's prize settings are held by no file")

/** Whether the debug entry-event picker is offered. */
fun MainViewModel.isDebugMode(): Boolean =
    throw IllegalStateException("the hourly prize screen's debug mode is held by no file")

/** The prize animation's start and stop (shimmer_hourly_prize is a plain layout). */
fun ShimmerLayout.start(): Unit =
    throw IllegalStateException("the hourly prize screen's prize animation is held by no file")

fun ShimmerLayout.stop(): Unit =
    throw IllegalStateException("the hourly prize screen's prize animation is held by no file")
