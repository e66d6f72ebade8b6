package common

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The account-disabled tile's date reading: a zoned date-time in the given format, null when the
 * text is null or does not parse. (app/DateTimeUtils.parseZonedDateTime does the same; it stays
 * out of the build until its DateFormats formatters exist.)
 */
object DateTimeUtils {

    fun parseLocalDate(value: String?, formatter: DateTimeFormatter): ZonedDateTime? =
        try {
            ZonedDateTime.parse(value, formatter)
        } catch (e: Exception) {
            null
        }
}
