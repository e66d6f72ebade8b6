package o

import java.time.LocalDate

/**
 * The daily points history by date (yyyy-MM-dd keys).
 */
class PointsHistory(private val history: Map<String, Int?>) {
    /**
     * Whether points stand for the day [daysAgo] days before today.
     */
    fun isClaimed(daysAgo: Int): Boolean =
        history[LocalDate.now().minusDays(daysAgo.toLong()).toString()] != null
}
