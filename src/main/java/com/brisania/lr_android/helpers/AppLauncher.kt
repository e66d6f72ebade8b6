package com.brisania.lr_android.helpers

import android.content.Context
import com.brisania.lr_android.utils.EventTracker
import o.App as InstalledApp

/**
 * The launcher as the dialogs' and the installed app's view models call it: o.AppLauncher, whose
 * callback's three outcomes (not installed, not allowed, failed) all reach the one failure member;
 * a launch that reports none of them is tracked as the app's open on the caller's tracker.
 */
object AppLauncher {

    fun interface LaunchCallback {
        fun onLaunchFailed()
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean =
        o.AppLauncher.isPackageInstalled(context, packageName)

    fun launchApp(context: Context, app: InstalledApp, eventTracker: EventTracker, callback: LaunchCallback) {
        var launched = true
        val failed = { launched = false; callback.onLaunchFailed() }
        o.AppLauncher.launchApp(context, app, object : o.AppLauncher.LaunchCallback {
            override fun onNotInstalled() = failed()
            override fun onNotAllowed() = failed()
            override fun onFailed() = failed()
        })
        if (launched) AppsHelper().trackOpen(app, eventTracker)
    }
}
