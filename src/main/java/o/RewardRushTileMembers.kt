package o

import app.DateFormats
import app.dateTimeFormatter
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

// The Reward Rush tile's small names, written from the tile.

object DateUtils {
    /**
     * Whether the date plus the days is already past (core.DateTimeHelper.isOlderThan's rule, out of
     * the build), the date read as the backend sends the tour's dates; an unreadable date is not older.
     */
    fun isOlderThan(dateString: String, days: Long): Boolean {
        return try {
            val date = LocalDateTime.parse(dateString, DateFormats.dateTimeFormatter())
            date.plusDays(days).isBefore(LocalDateTime.now(ZoneId.of("UTC")))
        } catch (e: DateTimeParseException) {
            false
        }
    }
}

object ListHelper {
    /** The first element, null for a null or empty list. */
    fun <T> firstOrNull(list: List<T>?): T? = list?.firstOrNull()
}
