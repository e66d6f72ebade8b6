package com.brisania.lr_android.ui.rooms.tiles.redemptions

import com.brisania.lr_android.viewmodels.RedemptionViewModel

// Members the redemption flow's tiles call under the tiles' names, written from the tiles. (The name
// form's first name is the member's personal details' first name, RedemptionViewModel.firstName in
// ui/rooms/RedemptionGaps.kt.)

/** The name form's developer switch that fills in a test name: on for developers. */
fun RedemptionViewModel.shouldPrefill(): Boolean = isDeveloper()

/** The terms tile's date formats: DEFAULT reads the terms' updated_at as the backend writes its timestamps (ISO 8601 with a zone or offset). */
enum class DateFormats {
    DEFAULT;

    val formatter: java.time.format.DateTimeFormatter
        get() = java.time.format.DateTimeFormatter.ISO_ZONED_DATE_TIME
}

/** The date text of the terms tile's header: the terms' update date, as the device's locale writes it. */
@Suppress("UnusedReceiverParameter")
fun common.DateTimeUtils.declarationContainer(date: java.time.ZonedDateTime): String =
    date.format(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM))
