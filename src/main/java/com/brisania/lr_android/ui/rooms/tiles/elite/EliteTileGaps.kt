package com.brisania.lr_android.ui.rooms.tiles.elite

import com.brisania.lr_android.viewmodels.MainViewModel
import kotlin.math.ceil

// The Elite amounts the Elite tiles, details and joined screens show: no code, feature, service
// or stand-in answer in the tree gives them, so they stand on one named constant.

/** The least a member spends, in dollars, to be Elite (the V2 tile's text is spend_4_99_or_more_in_selected_apps). */
const val ELITE_MINIMUM_SPEND = 4.99

/** The spend amount that makes a member Elite, in whole dollars, which both Elite tiles format. */
val MainViewModel.eliteSpendAmount: Int
    get() = ceil(ELITE_MINIMUM_SPEND).toInt()
