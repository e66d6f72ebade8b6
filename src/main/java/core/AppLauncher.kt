package core

import android.content.Context
import o.App

/**
 * The launcher as the installable tiles call it: o.AppLauncher, whose three outcomes (not installed,
 * not allowed, failed) reach the tiles' callback as uninstalled, removal unconfirmed and launch failed.
 */
object AppLauncher {

    interface LaunchCallback {
        fun onRemovalUnconfirmed()
        fun onUninstalled()
        fun onLaunchFailed()
    }

    fun isInstalled(context: Context, packageName: String): Boolean =
        o.AppLauncher.isPackageInstalled(context, packageName)

    fun launchApp(context: Context, app: App, callback: LaunchCallback) =
        o.AppLauncher.launchApp(context, app, object : o.AppLauncher.LaunchCallback {
            override fun onNotInstalled() = callback.onUninstalled()
            override fun onNotAllowed() = callback.onRemovalUnconfirmed()
            override fun onFailed() = callback.onLaunchFailed()
        })
}
