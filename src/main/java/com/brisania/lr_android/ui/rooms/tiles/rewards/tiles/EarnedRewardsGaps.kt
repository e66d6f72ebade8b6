package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.content.Context
import o.RedemptionListDiffer
import o.RedemptionViewModel
import o.TwoStatePreference

/**
 * What the earned tab's list (EarnedRewardsAuthTileFragment and app.RedemptionHistoryAdapter) asks
 * for: the archived filter, and what no file in the tree holds: the list's display options, a
 * row's status and status label, and the list's in-place update after an archive. Declared with
 * the callers' signatures; a non-empty earned list stops at the display options.
 */
object EarnedRewardsGaps {
    /**
     * The tile calls it as RedemptionFilter.filterByArchived: o.RedemptionConfirmTileFragment's rule
     * (that file, out of the build, types it on a redemption record no file holds), kept in order,
     * on o.TwoStatePreference's archived flag.
     */
    fun filterByArchived(redemptions: List<TwoStatePreference>, archived: Boolean): List<TwoStatePreference> =
        redemptions.filter { it.archived == archived }

    /** The adapter calls it as RedemptionStatusMapper.describe. */
    fun describe(redemption: TwoStatePreference): String =
        throw IllegalStateException("an earned row's status rule is held by no file")

    /** The adapter calls it as RedemptionConfirmTileFragment.statusLabel. */
    fun statusLabel(context: Context, redemption: TwoStatePreference, filter: String): String =
        throw IllegalStateException("an earned row's status label rule is held by no file")
}

/** The display options the earned list hands its adapter. */
val RedemptionViewModel.displayOptions: String
    get() = throw IllegalStateException("the earned list's display options are held by no file")

/** The earned list's update of one row after an archive (the tile passes the redemption and 2). */
fun RedemptionListDiffer.updateItem(item: TwoStatePreference, position: Int): Unit =
    throw IllegalStateException("the earned list's update after an archive is held by no file")
