package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import app.FragmentActiveAnnouncementTileBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import o.MarkupFormatter

// The names the announcement tile (ActiveAnnouncementTileFragment) calls, joined to the members
// that hold them under other names.

/** The tile's container is its binding's root layout. */
val FragmentActiveAnnouncementTileBinding.announcementContainer get() = tileLayout

/**
 * The tile reads an announcement's start and end as local date-times, as app.DateTimeUtils'
 * parseLocalDateTime does (that object is out of the build): null when the text does not parse.
 */
object AnnouncementDates {
    fun parseLocalDate(value: String?, formatter: DateTimeFormatter): LocalDateTime? {
        return try {
            LocalDateTime.parse(value, formatter)
        } catch (e: Exception) {
            null
        }
    }
}

/** The tile's clickable "[[more details]]" text is the markup formatter's clickable underline. */
fun MarkupFormatter.makeClickable(text: String, context: Context, onClick: () -> Unit): CharSequence? =
    formatMarkup(text, context, closure = onClick)
