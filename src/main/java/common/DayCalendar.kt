package common

import java.time.LocalDate

/**
 * The 5k daily streak over the member's daily points history (yyyy-MM-dd keys, as the daily bonus
 * view model's module data holds it).
 */
class DayCalendar(private val days: Map<String, Int?>) {
    /**
     * The day [daysAgo] days before today takes this index in the streak: the number of days right
     * before it, one after another, on which the member reached the daily goal.
     */
    fun getDayIndex(daysAgo: Int): Int {
        var index = 0
        var day = LocalDate.now().minusDays(daysAgo.toLong() + 1)
        while ((days[day.toString()] ?: 0) >= DAILY_GOAL) {
            index++
            day = day.minusDays(1)
        }
        return index
    }

    companion object {
        private const val DAILY_GOAL = 5000
    }
}
