package com.brisania.lr_android.utils

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date

/**
 * Reads the backend's timestamps (ISO 8601 with an offset or a Z, as "2024-05-01T10:00:00Z").
 */
object DateParser {
    /** The moment the text names, or null when it is no such timestamp. */
    fun parse(text: String): Date? =
        try {
            Date.from(OffsetDateTime.parse(text).toInstant())
        } catch (e: DateTimeParseException) {
            null
        }

    /** The moment in the same form, in UTC (as the messages view model sends a completion time). */
    fun formatDate(date: Date): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date.toInstant().atOffset(ZoneOffset.UTC))
}
