/*
 * Counts a streak of days whose entry in counts, keyed by yyyy-MM-dd date strings, is at least
 * 5000, capped at 5. checkLimit walks back one day per recursive call on a shared calendar, and
 * resetToStartOfDay returns it to today's midnight before each result.
 */
package app

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DailyLimitChecker(
    private val counts: Map<String, Int>,
) {
    @Suppress("SpellCheckingInspection")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val calendar = Calendar.getInstance()
    private val today = dateFormat.format(calendar.time)

    /**
     * With startCount 0, yesterday 6000, the day before 3000 and today 5200: yesterday gives 1,
     * the walk stops at 3000, then today adds one for 2.
     */
    fun checkLimit(startCount: Int): Int {
        var completionCount = startCount

        if (completionCount >= 5) {
            resetToStartOfDay()
            return 5
        }

        // Every call moves the calendar one more day back
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val yesterday = dateFormat.format(calendar.time)
        if ((counts[yesterday] ?: 0) >= 5000) {
            completionCount++
            return checkLimit(completionCount)
        }

        val amount = counts[today]
        return if ((amount ?: 0) >= 5000) {
            // The calendar goes back to the start of today.
            resetToStartOfDay()
            completionCount + 1
        } else {
            resetToStartOfDay()
            completionCount
        }
    }

    private fun resetToStartOfDay() {
        calendar.time = dateFormat.parse(today)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    companion object
}
