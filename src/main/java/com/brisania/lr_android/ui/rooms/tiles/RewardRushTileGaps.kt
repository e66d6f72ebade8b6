package com.brisania.lr_android.ui.rooms.tiles

import common.AnalyticsViewModel

/**
 * The tile's A/B variants, whose first one tells whether the viewed tile logs as "Bottom" or "Top";
 * no file holds them, so the tile's view event stops here.
 */
fun AnalyticsViewModel.variants(): List<Any?> =
    throw IllegalStateException("the Reward Rush tile's variants are held by no file")
