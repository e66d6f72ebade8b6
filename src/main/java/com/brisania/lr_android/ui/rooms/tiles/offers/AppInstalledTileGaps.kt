package com.brisania.lr_android.ui.rooms.tiles.offers

import android.content.Context
import com.brisania.lr_android.helpers.AppLauncher
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.AppLaunchCallback
import common.AppUsageViewModel
import common.OfferUtils
import o.App

/*
 * The installed-app tile's (AppInstalledTileFragment) rules and calls on its view models, written
 * from the tile's calls.
 */

/** Uses of the app before its offer may be hidden (the tile's "use the app three times"). */
private const val USES_BEFORE_HIDING = 3

/** An in-app purchase offer is one with purchase points to earn. */
fun OfferUtils.hasInAppPurchases(app: App?): Boolean = (app?.iapPointsPossible ?: 0) > 0

fun OfferUtils.canHideOffer(app: App?): Boolean = (app?.stepCount ?: 0) >= USES_BEFORE_HIDING

/** A status asking for an update publishes the selected app again. */
fun AppsViewModel.update(changed: Boolean) {
    if (changed) publishSelectedApp(getSelectedApp().value)
}

fun AppsViewModel.update(app: App?) = publishSelectedApp(app)

/**
 * Opens the installed app (AppLauncher, which records its opening on the view model's tracker); an
 * app that is not on the device is told back as not installed.
 */
fun AppViewModel.launchApp(
    context: Context,
    app: App,
    isDeveloper: Boolean,
    isOnboarding: Boolean,
    segment: String?,
    userState: Long,
    callback: AppLaunchCallback
) {
    val packageName = app.offer?.appDetails?.packageName ?: app.bundle
    if (packageName == null || !AppLauncher.isAppInstalled(context, packageName)) {
        callback.onAppNotInstalled(app)
        return
    }
    var launched = true
    AppLauncher.launchApp(context, app, eventTracker) { launched = false }
    if (launched) {
        callback.onAppLaunched(app)
    } else {
        callback.onAppNotInstalled(app)
    }
}

/** AppViewModel.handleCompleteBonus with the tile's context; an app id that is not a number fails. */
fun AppViewModel.completeBonus(context: Context, appId: String, activityId: String, callback: AppViewModel.BonusCompletionListener) {
    val id = appId.toIntOrNull() ?: return callback.onFailure()
    handleCompleteBonus(context, id, activityId, callback)
}

/** The app's minutes of use since the start of the usage day, or in all when not counted from the step. */
fun AppUsageViewModel.usageSince(app: App?, userState: Long, sinceStep: Boolean): Long =
    app?.let { usageSince(it, if (sinceStep) userState else 0L) } ?: 0L

/** A package's minutes of use, as the usage stats give them. */
fun AppUsageViewModel.usageForPackage(packageName: String): Long = usageSince(App(bundle = packageName), 0L)

/** The member's segment: its player_segment feature flag, as the onboarding view model reads the player's segment. */
fun MainViewModel.userSegment(): String? = pointsInfo.featureFlags.firstOrNull { it.name == "player_segment" }?.value
