package com.brisania.lr_android.ui.rooms.apps

import app.AppTextView
import o.HourlyPrizeTileBinding

// The names the hourly prize tile calls on its binding, joined to the members it holds under other
// names.

/** The tile's subtitle: the view hourly_prize_tile_subtitle. */
val HourlyPrizeTileBinding.subtitle: AppTextView
    get() = shortcut
