package com.brisania.lr_android.helpers

import android.content.Context
import com.brisania.lr_android.utils.EventTracker
import o.App as InstalledApp

/**
 * The launcher as the dialogs' and the installed app's view models call it: o.AppLauncher, whose
 * callback's three outcomes (not installed, not allowed, failed) all reach the one failure member.
 */
object AppLauncher {

    fun interface LaunchCallback {
        fun onLaunchFailed()
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean =
        o.AppLauncher.isPackageInstalled(context, packageName)

    @Suppress("UNUSED_PARAMETER")
    fun launchApp(context: Context, app: InstalledApp, eventTracker: EventTracker, callback: LaunchCallback) =
        o.AppLauncher.launchApp(context, app, object : o.AppLauncher.LaunchCallback {
            override fun onNotInstalled() = callback.onLaunchFailed()
            override fun onNotAllowed() = callback.onLaunchFailed()
            override fun onFailed() = callback.onLaunchFailed()
        })
}
