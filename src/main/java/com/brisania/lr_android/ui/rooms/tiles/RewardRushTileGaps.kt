package com.brisania.lr_android.ui.rooms.tiles

import common.AnalyticsViewModel

/**
 * The tile's A/B variants, whose first one tells whether the viewed tile logs as "Bottom" or "Top":
 * neither the app config nor the backend gives any, so there are none and the tile logs "Top", the
 * variant its other path takes.
 */
fun AnalyticsViewModel.variants(): List<Any?> = emptyList()
