package com.brisania.lr_android.ui.rooms.tiles.offers

import android.content.Context
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.AppLaunchCallback
import common.AppUsageViewModel
import common.OfferUtils
import o.App

/*
 * The installed-app tile's (AppInstalledTileFragment) members whose rule or value no file in the
 * tree holds: declared with the tile's signatures, each throwing so.
 */

fun OfferUtils.hasInAppPurchases(app: App?): Boolean =
    throw IllegalStateException("when an installed app counts as an in-app purchase offer is held by no file")

fun OfferUtils.canHideOffer(app: App?): Boolean =
    throw IllegalStateException("when an installed app's offer may be hidden is held by no file")

fun AppsViewModel.refresh(onDone: () -> Unit = {}): Unit =
    throw IllegalStateException("the installed apps' reload without a context is held by no file")

fun AppsViewModel.update(changed: Boolean): Unit =
    throw IllegalStateException("what an app status update does to the selected app is held by no file")

fun AppsViewModel.update(app: App?): Unit =
    throw IllegalStateException("how the selected app is published again is held by no file")

fun AppViewModel.launchApp(
    context: Context,
    app: App,
    isDeveloper: Boolean,
    isOnboarding: Boolean,
    segment: String?,
    userState: Long,
    callback: AppLaunchCallback
): Unit = throw IllegalStateException("the installed tile's launch with the member's segment and state is held by no file")

/** AppViewModel.handleCompleteBonus takes a context the tile's call does not pass. */
fun AppViewModel.completeBonus(appId: String, activityId: String, callback: AppViewModel.BonusCompletionListener): Unit =
    throw IllegalStateException("the installed tile's bonus completion without a context is held by no file")

fun AppUsageViewModel.usageSince(app: App?, userState: Long, sinceStep: Boolean): Long =
    throw IllegalStateException("the app's usage since the member's usage state is held by no file")

fun AppUsageViewModel.usageForPackage(packageName: String): Long =
    throw IllegalStateException("a package's average usage time is held by no file")

fun MainViewModel.userSegment(): String? =
    throw IllegalStateException("the member's usage segment is held by no file")

fun MainViewModel.uninstallWarningCount(): Int =
    throw IllegalStateException("the uninstall warning's count is held by no file")
