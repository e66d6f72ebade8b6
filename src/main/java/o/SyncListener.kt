package o

import core.AppUsageEntry
import core.StepListener

/**
 * What AppUsageTracker.startUsageSync tells its caller, written from that caller: the step
 * listener that the usage sync takes, plus the built entries, the refresh two seconds later and a
 * pending session record whose target end has been reached.
 */
interface SyncListener : StepListener {
    fun onEntries(entries: List<AppUsageEntry>)

    fun onRefresh()

    fun onRecord(record: UsageSession)
}
