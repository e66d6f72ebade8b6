package com.brisania.lr_android.ui.rooms.apps

import com.brisania.lr_android.viewmodels.ContestsViewModel

// What the hourly prize tile calls and no file in the tree describes, declared with its callers'
// signatures; they say so rather than guess.

/** The hourly prize's state ("not_available", "locked" ...). */
fun ContestsViewModel.getPrizeState(name: String): String? =
    throw IllegalStateException("the hourly prize tile's prize state is held by no file")

/** When the next prize is drawn. */
fun ContestsViewModel.getNextPrizeTime(): Long =
    throw IllegalStateException("the hourly prize tile's next prize time is held by no file")
