package core

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/**
 * Reads and writes date-times with a given formatter (AppUsageTracker's step timestamps,
 * ThresholdChecker's daily keys).
 */
object DateTimeFormatting {
    fun parse(text: String, formatter: DateTimeFormatter): TemporalAccessor = formatter.parse(text)

    fun format(value: TemporalAccessor, formatter: DateTimeFormatter): String = formatter.format(value)
}
