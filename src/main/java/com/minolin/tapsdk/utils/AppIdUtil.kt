/*
 * Reads the Google Play services app set ID synchronously. It waits at most 100 milliseconds. It
 * returns an empty string on timeout, on a missing ID or on any error.
 */
package com.minolin.tapsdk.utils

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

object AppIdUtil {
    internal fun getAppId(context: Context): String {
        try {
            val ts = System.currentTimeMillis()
            val appSetIdClient: AppSetIdClient = AppSet.getClient(context)
            val appSetIdInfoTask: Task<AppSetIdInfo> = appSetIdClient.appSetIdInfo
            // This call blocks the calling thread. Tasks.await throws if the task misses the
            // deadline or if it is called on the main thread, and that lands in the catch.
            Tasks.await(appSetIdInfoTask, 100, TimeUnit.MILLISECONDS)
            LogUtils.internal("AppIdUtil", "appId: ${appSetIdInfoTask.result?.id ?: ""} took ${System.currentTimeMillis() - ts} millis")
            return appSetIdInfoTask.result?.id ?: ""
        } catch (e: Throwable) { }
        // Reached only after an exception, since the try block returns.
        return ""
    }
}
