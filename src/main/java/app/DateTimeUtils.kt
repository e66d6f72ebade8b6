/*
 * Converts between strings, epoch milliseconds and java.time values in the system default zone,
 * and builds readable date labels. The helpers that take a DateTimeFormatter apply an optional
 * locale through withLocale and return null on any parse failure. formatTemporal returns an empty
 * string instead of null. formatRelativeDay and parseEpochMillis are built on these helpers, and
 * since the object keeps no state, its methods can be called in any order.
 */
package app

import android.icu.util.Calendar as IcuCalendar
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateTimeUtils {

    /**
     * Expects an ISO-8601 instant ending in Z; null or malformed input throws inside the try and
     * yields null.
     */
    fun parseInstant(value: String?): ZonedDateTime? {
        return try {
            ZonedDateTime.ofInstant(
                Instant.parse(value),
                ZoneId.systemDefault()
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The string must carry a zone or offset that the formatter can read, or parsing fails and
     * null is returned.
     */
    fun parseZonedDateTime(
        value: String?,
        formatter: DateTimeFormatter,
        locale: Locale? = null
    ): ZonedDateTime? {
        return try {
            val localizedFormatter = locale?.let { formatter.withLocale(locale) } ?: formatter
            ZonedDateTime.parse(value, localizedFormatter)
        } catch (e: Exception) {
            null
        }
    }

    fun parseLocalDate(
        value: String?,
        formatter: DateTimeFormatter,
        locale: Locale? = null
    ): LocalDate? {
        return try {
            val localizedFormatter = locale?.let { formatter.withLocale(locale) } ?: formatter
            LocalDate.parse(value, localizedFormatter)
        } catch (e: Exception) {
            null
        }
    }

    fun parseLocalDateTime(
        value: String?,
        formatter: DateTimeFormatter,
        locale: Locale? = null
    ): LocalDateTime? {
        return try {
            val localizedFormatter = locale?.let { formatter.withLocale(locale) } ?: formatter
            LocalDateTime.parse(value, localizedFormatter)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The epoch millisecond value comes from the parsed zoned time, so any string that
     * parseZonedDateTime rejects gives null.
     */
    fun parseEpochMillis(
        value: String,
        formatter: DateTimeFormatter,
        locale: Locale? = null
    ): Long? {
        val zonedDateTime = parseZonedDateTime(value, formatter, locale)
        if (zonedDateTime != null) {
            return zonedDateTime.toInstant()?.toEpochMilli()
        }
        return null
    }

    /**
     * Failures such as a null value or a pattern asking for fields the value lacks (a time pattern
     * on a LocalDate) produce an empty string.
     */
    fun formatTemporal(
        value: TemporalAccessor?,
        formatter: DateTimeFormatter,
        locale: Locale? = null
    ): String {
        return try {
            val localizedFormatter = locale?.let { formatter.withLocale(locale) } ?: formatter
            localizedFormatter.format(value)
        } catch (e: Exception) {
            ""
        }
    }

    fun formatRelativeDay(
        date: Long,
        currentDate: Long? = null
    ): String {
        // With no reference time given, the current time is used.
        val currentCal = currentDate?.let {
            GregorianCalendar.getInstance().apply { timeInMillis = it } ?: GregorianCalendar.getInstance()
        } ?: GregorianCalendar.getInstance()
        val dateCal = GregorianCalendar().apply { timeInMillis = date }
        val dateZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(date), ZoneId.systemDefault())
        val time = formatTemporal(dateZonedDateTime, DateFormats.timeFormatter())
        var result = formatTemporal(dateZonedDateTime, DateFormats.dateFormatter())
        // The calendar days of the date and the reference day are compared
        val dayDifference = (dateZonedDateTime.toLocalDate().toEpochDay() -
            Instant.ofEpochMilli(currentCal.timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()).toInt()
        // The weekday goes into the text as its full name in the default locale.
        val dayOfWeek = formatTemporal(dateZonedDateTime, DateTimeFormatter.ofPattern("EEEE"))

        // Example: a difference of -3 gives "last <weekday> at <time>" and 4 gives "<weekday> at
        // <time>". Values outside -7..6 keep the plain formatted date.
        if (dayDifference in -7..6) {
            result = when {
                dayDifference < -1 -> "last $dayOfWeek at $time"
                dayDifference == -1 -> "yesterday at $time"
                dayDifference == 0 -> "today at $time"
                dayDifference == 1 -> "tomorrow at $time"
                dayDifference < 7 -> "$dayOfWeek at $time"
                else -> result
            }
        }
        return result
    }

    /**
     * Example: at 10:42:17 this gives 11:00:00 the same day. Milliseconds are left as they were.
     */
    fun nextHourDate(): Date {
        val calendar = IcuCalendar.getInstance()
        calendar.add(IcuCalendar.HOUR, 1)
        calendar.set(IcuCalendar.MINUTE, 0)
        calendar.set(IcuCalendar.SECOND, 0)
        return calendar.time
    }

    /**
     * Takes an hour with an am or pm suffix: "9pm" gives 21, "12am" gives 0 and "12pm" stays 12.
     * Empty input returns the current time unchanged. Text without am or pm gives hour 0 today.
     * Any leftover non-digit text, such as a space, makes toInt throw.
     */
    fun parseTimeOfDay(time: String): ZonedDateTime {
        var hour = 0
        if (time.isEmpty()) {
            return ZonedDateTime.now()
        }
        if (time.lowercase(Locale.ROOT).contains("am")) {
            hour = time.replace("am", "", ignoreCase = true).toInt()
            if (hour == 12) {
                hour = 0
            }
        } else if (time.lowercase(Locale.ROOT).contains("pm")) {
            hour = time.replace("pm", "", ignoreCase = true).toInt()
            if (hour != 12) {
                hour += 12
            }
        }
        var zonedDateTime = ZonedDateTime.now()
        zonedDateTime = zonedDateTime.withSecond(0)
        zonedDateTime = zonedDateTime.withMinute(0)
        zonedDateTime = zonedDateTime.withHour(hour)
        return zonedDateTime
    }

    /**
     * Only exactly Locale.US gets month-first order; every other locale, including other English
     * ones, gets day-first. A new formatter is built on each call.
     */
    fun dateFormat(): SimpleDateFormat {
        val locale = Locale.getDefault()
        return if (locale == Locale.US) {
            SimpleDateFormat("MM/dd/yyyy", locale)
        } else {
            SimpleDateFormat("dd/MM/yyyy", locale)
        }
    }

    /**
     * The value is reduced to an instant and formatted in the formatter's default time zone, so
     * the zone of the value is not kept.
     */
    fun formatDate(value: ZonedDateTime): String {
        return dateFormat().format(Date.from(value.toInstant()))
    }
}
