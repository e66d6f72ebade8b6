/*
 * Reports whether a process with the app's package name as its name is running at foreground
 * importance.
 */
package core

import android.app.ActivityManager
import android.content.Context

object ForegroundChecker {
    fun isAppInForeground(context: Context): Boolean {
        val packageName = context.packageName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // A null process list counts as not in foreground.
        for (process in activityManager.runningAppProcesses ?: return false) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == packageName) {
                return true
            }
        }
        return false
    }
}
