/*
 * Decides whether code runs in the app's default process or a configured custom one. It resolves
 * the current name with the platform API on Android P and newer, otherwise by reflection on
 * ActivityThread, then through the running-process list.
 */
package o

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process

private val logTag = Logging.get("ProcessUtils")

internal fun isCurrentProcess(context: Context, configuration: ProcessNameSource): Boolean {
    val current = currentProcessName(context)
    // A null or empty custom name means the process named in applicationInfo.
    return if (configuration.customProcessName().isNullOrEmpty()) {
        current == context.applicationInfo.processName
    } else {
        current == configuration.customProcessName()
    }
}

private fun currentProcessName(context: Context): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return ProcessNameApi.currentProcessName()
    }
    // Older releases: ask ActivityThread by reflection, then fall back to the running processes.
    try {
        val activityThread = Class.forName(
            "android.app.ActivityThread", false, ClassLoaderHost::class.java.classLoader
        )
        val method = activityThread.getDeclaredMethod("currentProcessName")
        method.isAccessible = true
        // The !! throws on a null result, which the catch below logs before the pid lookup.
        val processName = method.invoke(null)!!
        if (processName is String) {
            return processName
        }
    } catch (t: Throwable) {
        Logging.default().write(logTag, "Unable to check ActivityThread for processName", t)
    }
    val pid = Process.myPid()
    val activityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcessInfo = activityManager.runningAppProcesses
    if (runningAppProcessInfo != null) {
        // Null when no running process has this pid.
        return runningAppProcessInfo.find { it.pid == pid }?.processName
    }
    return null
}
