package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.content.Context
import o.RedemptionViewModel
import o.TwoStatePreference

/**
 * What the used tab's list (o.RedemptionHistoryAdapter and UsedRewardsDetailsTileFragment) asks for
 * and no file in the tree holds: a used redemption row's title, its description under the list's
 * filter text, the created-at date as the row shows it, and the filter text the list takes from its
 * redemption view model. Declared with the callers' signatures; a row bound through them stops here.
 */
object UsedRewardsRowGaps {
    /** The row's title (the adapter calls it as RedemptionFormatter.toDeepLink). */
    fun toDeepLink(redemption: TwoStatePreference): String =
        throw IllegalStateException("a used redemption row's title rule is held by no file")

    /** The row's description under the filter text (the adapter calls it as RedemptionConfirmTileFragment.applyFilter). */
    fun applyFilter(context: Context, redemption: TwoStatePreference, filter: String): String =
        throw IllegalStateException("a used redemption row's description rule is held by no file")

    /** The row's date (the adapter calls it as DateReformatter.reformatDate). */
    fun reformatDate(date: String?): String =
        throw IllegalStateException("the used rows' date format is held by no file")
}

/** The filter text the used list hands its adapter (UsedRewardsDetailsTileFragment reads it here). */
val RedemptionViewModel.defaultViewModelCreationExtras: String?
    get() = throw IllegalStateException("the used list's filter text is held by no file")
