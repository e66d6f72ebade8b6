package core

import java.time.ZonedDateTime

/**
 * Zoned date-times from parsed text (AppUsageTracker's step timestamps and usage start times).
 */
object ZonedDateTimeUtils {
    /** Null when the text is not an ISO zoned date-time. */
    fun parseOrNull(text: String): ZonedDateTime? =
        try {
            ZonedDateTime.parse(text)
        } catch (e: Exception) {
            null
        }
}
