package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.EventLogger as AppsFlyerConfig
import common.AppLogger

// ─── Shared Utility Functions ─────────────────────────────────────────────────

object AppLauncher {

    /**
     * Check if a package is installed on the device
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: RuntimeException) {
            false
        }
    }

    /**
     * Compare two strings for equality
     */
    fun isSame(first: String, second: String): Boolean {
        return first == second
    }

    /**
     * Open app in Google Play Store
     */
    fun openPlayStore(context: Context, storeUrl: String?, packageName: String) {
        AppLogger.log(this, "Installing Application")
        try {
            // A caller-supplied storeUrl takes precedence; the web page is tried only on
            // ActivityNotFoundException, and any other exception from this start reaches the
            // caller.
            val url = storeUrl ?: "market://details?id=$packageName"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
            try {
                val webUrl = "https://play.google.com/store/apps/details?id=$packageName"
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).apply {
                    // NO_HISTORY keeps the store page out of the back stack once the user leaves
                    // it.
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                })
            } catch (e: Exception) {
                AppLogger.logError(this, e)
            }
        }
    }

    /**
     * Open app in Samsung Galaxy Store
     */
    fun openSamsungStore(context: Context, storeUrl: String?, packageName: String) {
        AppLogger.log(this, "Installing Application")
        try {
            val url = storeUrl ?: "samsungapps://ProductDetail/$packageName"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
            try {
                val webUrl = "https://galaxystore.samsung.com/detail/$packageName"
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).apply {
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                })
            } catch (e: Exception) {
                AppLogger.logError(this, e)
            }
        }
    }

    /**
     * Utility function to launch an installed app
     *
     * @param context Android context
     * @param appState App state containing offer details
     * @param callback Callback for launch result
     * @param appsFlyerConfig Optional parameter for AppsFlyer tracking
     */
    fun launchApp(
        context: Context,
        appState: App,
        callback: LaunchCallback,
        appsFlyerConfig: AppsFlyerConfig? = null
    ) {
        val packageName = appState.offer?.appDetails?.packageName

        // A null or empty package name is a failure, not "not installed".
        if (packageName.isNullOrEmpty()) {
            callback.onFailed()
            return
        }

        try {
            // Check if installed
            if (!isPackageInstalled(context, packageName)) {
                callback.onNotInstalled()
                return
            }

            // Check if launch is allowed
            if (!isLaunchAllowed(appState)) {
                callback.onNotAllowed()
                return
            }

            var isLaunched = false
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                // Track AppsFlyer event if config provided
                appsFlyerConfig?.let {
                    // Tracking runs only when a launch intent exists.
                    ReviewCarouselFragment.trackLaunch(appState, it)
                }

                context.startActivity(intent)
                isLaunched = true
            }

            // This is false only when there is no launch intent; a throwing startActivity goes to
            // the catch instead.
            if (!isLaunched) {
                callback.onFailed()
            }
        } catch (e: Exception) {
            callback.onFailed()
        }
    }

    /**
     * Launch package by name with callback for result
     */
    fun launchPackage(context: Context, packageName: String?, callback: LaunchCallback) {
        if (packageName.isNullOrEmpty()) {
            callback.onFailed()
            return
        }
        // Check if installed
        if (!isPackageInstalled(context, packageName)) {
            callback.onNotInstalled()
            return
        }
        // Launch the app
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // A successful launch invokes no callback, and exceptions from startActivity reach the
            // caller.
            context.startActivity(intent)
        } else {
            callback.onFailed()
        }
    }

    /**
     * Ongoing-usage offers past step 3 without confirmation may not be launched
     */
    fun isLaunchAllowed(appState: App): Boolean {
        // Launch is blocked only when all three hold, e.g. an "ongoing_usage" offer at step 3 with
        // no confirmedAt; the same offer at step 2, or at step 3 once confirmed, is allowed.
        val limitLaunch = appState.stepCount >= 3 &&
                appState.confirmedAt.isNullOrEmpty() &&
                appState.offer?.campaignType == "ongoing_usage"

        return !limitLaunch
    }

    /**
     * App Launch Callback Interface
     */
    interface LaunchCallback {
        fun onNotInstalled()
        fun onNotAllowed()
        fun onFailed()
    }
}
