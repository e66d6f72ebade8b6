package common

import java.util.concurrent.TimeUnit

/**
 * The seconds of use an app needs by now (as the usage tracker counts usage and an app's usage
 * challenge asks for it): the challenge's daily minutes for each day since it started, up to its
 * length in days.
 */
object UsageCalculator {
    fun requiredUsage(startDate: Long?, durationDays: Int?, dailyMinutes: Int?): Int {
        if (startDate == null || durationDays == null || dailyMinutes == null) return 0
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - startDate).toInt() + 1
        return days.coerceIn(0, durationDays) * dailyMinutes * 60
    }
}
