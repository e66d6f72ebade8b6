package core

import o.App

/**
 * An ongoing-usage step that reached today's usage target, as AppUsageTracker.buildUsageEntries
 * returns it: the step, when it was found (ISO zoned date-time), the target usage, the step's total
 * usage and its daily points.
 */
data class AppUsageEntry(
    val store: App,
    val timestamp: String,
    val usage: Long,
    val totalUsage: Long,
    val dailyPoints: Int,
)
