package com.brisania.lr_android.utils

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import o.DateFormatting
import o.DatePattern

/**
 * Date arithmetic on the device's calendar, and the backend's timestamps (ISO 8601, as DateParser
 * reads them) as the recruit view model stores, compares and shows them.
 */
object DateHelper {
    /**
     * The date moved by the amount in the unit named ("minutes", "hours", "days", "weeks",
     * "months" or "years").
     */
    fun add(date: Date, amount: Int, unit: String): Date {
        val field = when (unit) {
            "minutes" -> Calendar.MINUTE
            "hours" -> Calendar.HOUR_OF_DAY
            "days" -> Calendar.DAY_OF_YEAR
            "weeks" -> Calendar.WEEK_OF_YEAR
            "months" -> Calendar.MONTH
            "years" -> Calendar.YEAR
            else -> throw IllegalArgumentException("unknown unit $unit")
        }
        return Calendar.getInstance().apply {
            time = date
            add(field, amount)
        }.time
    }

    /** True once the date has passed. */
    fun isPast(date: Date): Boolean = date.before(Date())

    /** Now, as a timestamp in the backend's form. */
    fun now(): String = DateParser.formatDate(Date())

    /** The moment the timestamp names, in milliseconds; a DateTimeException when it names none. */
    fun parseToMillis(text: String): Long = OffsetDateTime.parse(text).toInstant().toEpochMilli()

    /** The timestamp's day, as the device's locale writes a date. */
    fun formatDate(text: String): String =
        OffsetDateTime.parse(text).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

    /** Today's date in the default pattern (yyyy-MM-dd), as the points view model titles its daily bonus. */
    fun currentDate(): String =
        DateFormatting.format(LocalDateTime.now(), DatePattern.DEFAULT.pattern)
}
