package com.brisania.lr_android.ui.rooms.tiles.elite

import com.brisania.lr_android.viewmodels.MainViewModel

/*
 * What EliteTileV2Fragment needs and no file in the tree holds, declared with the signatures the
 * tile uses; each throws saying so (README: where a job needs a value or rule that no file holds).
 */

/** The minimum spend that makes a member Elite: no code, feature or service in the tree gives the Elite amounts. */
val MainViewModel.minimumSpend: Double
    get() = throw IllegalStateException("the Elite tile V2's minimum spend is held by no file")

/** Whether the member can upgrade to Elite: no file holds the rule. */
fun MainViewModel.canUpgrade(): Boolean =
    throw IllegalStateException("whether the member can upgrade to Elite is held by no file")

/** How the Elite tile V2 shows its minimum spend as a price: no file holds the format. */
object PriceFormatter {
    fun format(price: Double): String =
        throw IllegalStateException("the Elite tile V2's price format is held by no file")
}
