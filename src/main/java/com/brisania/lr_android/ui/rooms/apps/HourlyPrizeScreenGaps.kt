package com.brisania.lr_android.ui.rooms.apps

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.brisania.lr_android.ui.rooms.tiles.isDevMode
import com.brisania.lr_android.viewmodels.MainViewModel
import o.ShimmerLayout

// What the hourly prize screen calls on its activity view model and its binding's views under the
// screen's names.

/** The hourly prize is drawn every hour, on the hour. */
private const val DRAW_INTERVAL_MILLIS = 60 * 60 * 1000L

/** One pulse of the prize's shimmer. */
private const val SHIMMER_PULSE_MILLIS = 800L

/** The hourly prize's current draw, which the screen's subtitle formats: its start and end times. */
val MainViewModel.prizeSettings: Any?
    get() {
        val start = (System.currentTimeMillis() / DRAW_INTERVAL_MILLIS) * DRAW_INTERVAL_MILLIS
        return start to start + DRAW_INTERVAL_MILLIS
    }

/** Whether the debug entry-event picker is offered: for developers, as the phone tile's status. */
fun MainViewModel.isDebugMode(): Boolean = isDevMode()

/** The prize animation's start and stop (shimmer_hourly_prize is a plain layout): a pulse of its alpha. */
fun ShimmerLayout.start() = startAnimation(AlphaAnimation(1f, 0.4f).apply {
    duration = SHIMMER_PULSE_MILLIS
    repeatMode = Animation.REVERSE
    repeatCount = Animation.INFINITE
})

fun ShimmerLayout.stop() = clearAnimation()
