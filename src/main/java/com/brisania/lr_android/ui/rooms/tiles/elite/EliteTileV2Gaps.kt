package com.brisania.lr_android.ui.rooms.tiles.elite

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.isEliteJoined
import com.brisania.lr_android.viewmodels.MainViewModel
import common.CurrencyFormatter
import common.PrizeFormatter

/*
 * What EliteTileV2Fragment reads of the Elite amounts and the member, written from the tile.
 */

/** The minimum spend that makes a member Elite. */
val MainViewModel.minimumSpend: Double
    get() = ELITE_MINIMUM_SPEND

/** A member can upgrade to Elite while not Elite yet. */
fun MainViewModel.canUpgrade(): Boolean = !isEliteJoined()

/** The minimum spend as a price: the dollar symbol before its two decimals (prices as the prize screens show them). */
object PriceFormatter {
    fun format(price: Double): String = CurrencyFormatter.format("usd") + PrizeFormatter.formatPrice(price)
}
