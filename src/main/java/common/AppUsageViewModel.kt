/*
 * Reads the device's usage stats for an app's package and reports its foreground time in whole
 * minutes; usageOf counts from the epoch.
 */
package common

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import o.App
import java.util.concurrent.TimeUnit

/** Minutes an installed app has been in the foreground, from the device's usage stats. */
class AppUsageViewModel(application: Application) : AndroidViewModel(application) {

    fun usageOf(app: App): Long = usageSince(app, 0L)

    fun usageSince(app: App, start: Long?): Long {
        // The package comes from the offer's app details, else from the app's bundle; with
        // neither, the result is 0. A null start counts from the epoch.
        val packageName = app.offer?.appDetails?.packageName ?: app.bundle ?: return 0
        val usageStats = getApplication<Application>().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val total = usageStats.queryAndAggregateUsageStats(start ?: 0L, System.currentTimeMillis())[packageName]
            ?.totalTimeInForeground ?: 0L
        // Truncates, so 119,999 ms gives 1 minute.
        return TimeUnit.MILLISECONDS.toMinutes(total)
    }
}
