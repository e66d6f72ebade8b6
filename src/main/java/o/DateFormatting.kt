package o

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Date formatting for the view models.
 */
object DateFormatting {
    /**
     * Formats [date] with [pattern].
     */
    @JvmStatic
    fun format(date: LocalDateTime, pattern: String): String =
        date.format(DateTimeFormatter.ofPattern(pattern))

    /**
     * Formats [date] with [formatter] (TileRewardViewModel's stored first-click time).
     */
    @JvmStatic
    fun format(date: ZonedDateTime, formatter: DateTimeFormatter): String =
        date.format(formatter)
}
