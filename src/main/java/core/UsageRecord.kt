package core

/**
 * One package's usage as AppUsageTracker reads it from UsageStatsManager, in whole seconds.
 */
internal data class UsageRecord(val packageName: String, val usage: Long)
