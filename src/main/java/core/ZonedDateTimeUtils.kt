package core

import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor

/**
 * Zoned date-times from parsed text (AppUsageTracker's step timestamps and usage start times).
 */
object ZonedDateTimeUtils {
    fun from(value: TemporalAccessor): ZonedDateTime = ZonedDateTime.from(value)

    /** Null when the text is not an ISO zoned date-time. */
    fun parseOrNull(text: String): ZonedDateTime? =
        try {
            ZonedDateTime.parse(text)
        } catch (e: Exception) {
            null
        }
}
