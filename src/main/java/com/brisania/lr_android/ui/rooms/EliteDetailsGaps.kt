package com.brisania.lr_android.ui.rooms

import app.InstalledAppsAdapter
import com.brisania.lr_android.ui.rooms.tiles.elite.ELITE_MINIMUM_SPEND
import common.AnalyticsViewModel
import core.StoreViewModel
import o.Offer
import o.PlayerState
import kotlin.math.ceil

// What the Elite details screen calls, written from its calls.

/** The least a member spends to be Elite, in whole dollars. */
val AnalyticsViewModel.eliteMinimumSpend: Int
    get() = ceil(ELITE_MINIMUM_SPEND).toInt()

/** The rows show the apps' offers; a new player state binds them again. */
fun InstalledAppsAdapter.setState(@Suppress("UNUSED_PARAMETER") state: PlayerState) = notifyDataSetChanged()

/** The tapped app's offer becomes the offer the offer screen shows. */
fun StoreViewModel.bindStore(store: Offer) = selectOffer(offer = store)
