package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.content.Context
import com.brisania.lr_android.ui.rooms.RedemptionDetailsGaps
import common.DateTimeUtils
import o.RedemptionViewModel
import o.TwoStatePreference
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * What the used tab's list (o.RedemptionHistoryAdapter and UsedRewardsDetailsTileFragment) asks
 * for, written from the list: a used redemption row's title, its description under the list's
 * filter text, the created-at date as the row shows it, and the filter text the list takes from its
 * redemption view model (the earned list's display options).
 */
object UsedRewardsRowGaps {
    /** The row's title (the adapter calls it as RedemptionFormatter.toDeepLink): the details screen's title. */
    fun toDeepLink(redemption: TwoStatePreference): String = RedemptionDetailsGaps.format(redemption)

    /** The row's description under the filter text (the adapter calls it as RedemptionConfirmTileFragment.applyFilter): the earned row's label. */
    fun applyFilter(context: Context, redemption: TwoStatePreference, filter: String): String =
        EarnedRewardsGaps.statusLabel(context, redemption, filter)

    /** The row's date (the adapter calls it as DateReformatter.reformatDate): the backend's timestamp as the device's locale writes the day; as it came where it does not parse. */
    fun reformatDate(date: String?): String =
        DateTimeUtils.parseLocalDate(date, DateTimeFormatter.ISO_ZONED_DATE_TIME)
            ?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: date.orEmpty()
}

/** The filter text the used list hands its adapter (UsedRewardsDetailsTileFragment reads it here): the earned list's display options. */
val RedemptionViewModel.defaultViewModelCreationExtras: String?
    get() = displayOptions
