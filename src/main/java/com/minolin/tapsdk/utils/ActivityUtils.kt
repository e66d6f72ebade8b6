package com.minolin.tapsdk.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

/**
 * Utility helper functions for working with the Android [Activity]
 */
internal object ActivityUtils {
    /**
     * Return a snapshot of the available and total memory of the device, in GiB
     */
    internal fun memorySnapshot(context: Context?): String {

        // A null context yields an empty string instead of throwing, so callers can embed the
        // result directly in a message.
        if (context == null) {
            return ""
        }

        // Any failure from the system service is logged and turned into an empty string.
        return try {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            // Dividing by 1024^3 turns bytes into GiB: 2147483648 bytes prints as 2.0.
            activityManager.getMemoryInfo(memoryInfo)
            "[Avail. Mem: ${memoryInfo.availMem / (1024.0 * 1024.0 * 1024.0)}\nTotal: ${memoryInfo.totalMem / (1024.0 * 1024.0 * 1024.0)}]"
        } catch (e: Throwable) {
            LogUtils.internal("ActivityUtils", "could not determine memory snapshot: $e")
            ""
        }
    }


    /**
     * Allows the activity to expose functionality over lockscreen
     * @param logTag String with tag used for logging
     * @param activity Activity to show over the lockscreen.
     */
    internal fun allowShowFromLockscreen(logTag: String, activity: Activity) {
        try {
            // API 27 and later use the Activity methods. Older releases set window flags instead,
            // and only that path also keeps the screen on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.setShowWhenLocked(true)
                activity.setTurnScreenOn(true)
            } else {
                val mWindow = activity.window
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                mWindow.addFlags(
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                )
            }
        } catch (e: Throwable) {
            // A failure is only logged, and only at DEBUG level, so the activity still opens
            // without lockscreen support.
            LogUtils.e(
                logTag,
                "allowShowFromLockscreen failed",
                e
            )
        }
    }

}
