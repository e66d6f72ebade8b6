package common

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** A date text as the TLC countdown reads it: the time it names, or null when there is none or it does not parse. */
object DateParser {
    fun parseLocalDate(text: String?, formatter: DateTimeFormatter): ZonedDateTime? =
        try {
            text?.let { ZonedDateTime.parse(it, formatter) }
        } catch (e: DateTimeParseException) {
            null
        }
}
