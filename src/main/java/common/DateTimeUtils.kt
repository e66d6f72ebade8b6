package common

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The account-disabled tile's date reading: a zoned date-time in the given format, in the device's
 * zone when the format names none (as the session deadlines are written), null when the text is
 * null or does not parse. (app/DateTimeUtils.parseZonedDateTime does the same for zoned formats; it
 * stays out of the build until its DateFormats formatters exist.)
 */
object DateTimeUtils {

    fun parseLocalDate(value: String?, formatter: DateTimeFormatter): ZonedDateTime? =
        try {
            ZonedDateTime.parse(value, formatter.withZone(formatter.zone ?: ZoneId.systemDefault()))
        } catch (e: Exception) {
            null
        }
}
