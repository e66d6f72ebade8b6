package common

import android.content.Context
import android.content.Intent
import o.App
import o.PackageUtils

/** Whether an offer's app is on the device, and opening an installed app so its use counts. */
object InstallChecker {
    interface Callback {
        fun onComplete()
    }

    fun isInstalled(context: Context, packageName: String): Boolean = PackageUtils.isInstalled(context, packageName)

    fun startTracking(context: Context, app: App, callback: Callback) {
        val packageName = app.offer?.appDetails?.packageName ?: app.bundle
        val launch = packageName?.let { context.packageManager.getLaunchIntentForPackage(it) }
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        callback.onComplete()
    }
}
