package com.brisania.lr_android.ui.rooms.apps

import com.brisania.lr_android.utils.DateParser
import com.brisania.lr_android.viewmodels.ContestsViewModel

// What the hourly prize tile calls on its contests view model under the tile's names.

/** The hourly prize is drawn every hour, on the hour. */
private const val DRAW_INTERVAL_MILLIS = 60 * 60 * 1000L

/** The hourly prize's state ("not_available", "locked" ...): the member's feature value of that name. */
fun ContestsViewModel.getPrizeState(name: String): String? = featureValue(name)

/** When the next prize is drawn: the loaded prize's end, else the next full hour. */
fun ContestsViewModel.getNextPrizeTime(): Long =
    currentPrize()?.endAt?.let { DateParser.parse(it)?.time }
        ?: ((System.currentTimeMillis() / DRAW_INTERVAL_MILLIS) + 1) * DRAW_INTERVAL_MILLIS
