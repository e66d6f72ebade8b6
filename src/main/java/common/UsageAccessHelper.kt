package common

import android.content.Context

/** The embedded usage-access tile's names for common.UsageAccessPermission's check and request. */
object UsageAccessHelper {
    fun hasUsageAccess(context: Context): Boolean = UsageAccessPermission.isGranted(context)

    fun openUsageAccessSettings(context: Context) = UsageAccessPermission.request(context)
}
