package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.RedemptionDetailsGaps
import com.brisania.rewarded_play.R
import common.currencyOfCountry
import o.CurrencyNames
import o.RedemptionListDiffer
import o.RedemptionViewModel
import o.TwoStatePreference

/**
 * What the earned tab's list (EarnedRewardsAuthTileFragment and app.RedemptionHistoryAdapter) asks
 * for, written from the list: the archived filter, the list's display options (the currency its
 * rows show values in), a row's status and status label, and the list's in-place update after an
 * archive.
 */
object EarnedRewardsGaps {
    /**
     * The tile calls it as RedemptionFilter.filterByArchived: o.RedemptionConfirmTileFragment's rule
     * (that file, out of the build, types it on a redemption record the tree does not define), kept in order,
     * on o.TwoStatePreference's archived flag.
     */
    fun filterByArchived(redemptions: List<TwoStatePreference>, archived: Boolean): List<TwoStatePreference> =
        redemptions.filter { it.archived == archived }

    /** The adapter calls it as RedemptionStatusMapper.describe: the redemption's friendly status, else its status. */
    fun describe(redemption: TwoStatePreference): String =
        redemption.friendlyStatus?.status ?: redemption.status.orEmpty()

    /** The adapter calls it as RedemptionConfirmTileFragment.statusLabel: the reward's value in the list's currency and its product ("$ 5 Amazon"), as a claimed gift card's title reads. */
    fun statusLabel(context: Context, redemption: TwoStatePreference, filter: String): String =
        context.getString(
            R.string.claimed_gift_card_title_formatted,
            CurrencyNames.displayName(filter), redemption.prize?.price ?: 0, RedemptionDetailsGaps.format(redemption)
        )
}

/** The display options the earned list hands its adapter: the currency of the member's home country. */
val RedemptionViewModel.displayOptions: String
    get() = currencyOfCountry(getCountryCode().ifEmpty { null })

/** The currency of the member's home country, which the rewards lists show values in (as the gift card list does). */
fun memberCurrency(context: Context): String = currencyOfCountry(UserManager(SharedPreferencesStorage(context)).getHomeCountry())

/** The earned list's update of one row after an archive (the tile passes the redemption and 2): the row of that redemption takes the fresh copy. */
fun RedemptionListDiffer.updateItem(item: TwoStatePreference, position: Int) =
    replaceList((0 until size()).map { getItem(it) }.map { if (it.id == item.id) item else it })
