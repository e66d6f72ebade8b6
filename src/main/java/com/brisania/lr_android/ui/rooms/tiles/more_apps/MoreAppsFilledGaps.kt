package com.brisania.lr_android.ui.rooms.tiles.more_apps

import android.content.Intent
import androidx.lifecycle.LiveData
import common.OnboardingViewModel
import core.TileStatsHolder
import o.App
import o.InstallRedirectController
import o.Offer
import o.OfferFilter

/*
 * What the more-apps filled tile (MoreAppsFilledFragment) calls in its own package whose rule or
 * value no file in the tree holds (the rest is in common/MoreAppsFilledGaps.kt).
 */

/** Whether the engagement dialog shows; no file keeps that flag. */
fun OnboardingViewModel.getDialogVisible(): Boolean =
    throw IllegalStateException("whether the more-apps tile's engagement dialog shows is held by no file")

fun OnboardingViewModel.getSessionToken(): String? =
    throw IllegalStateException("the engagement tracker's session token is held by no file")

fun OnboardingViewModel.getNewIntent(): Intent? =
    throw IllegalStateException("the engagement tracker's new intent is held by no file")

fun OnboardingViewModel.getLastState(): String? =
    throw IllegalStateException("the engagement tracker's last state is held by no file")

/** Whether the usage permission was granted; nothing in the tree publishes it to this tile. */
val InstallRedirectController.permissionGranted: LiveData<Boolean?>
    get() = throw IllegalStateException("the more-apps tile's usage permission state is held by no file")

/** The source the tile's offers are reported with. */
val MoreAppsFilledFragment.sourceKey: String
    get() = throw IllegalStateException("the more-apps tile's offer source key is held by no file")

/** What an installed app's card shows on the tile's list. */
fun MoreAppsFilledFragment.bindOffer(app: App, adapter: TileStatsHolder): Unit =
    throw IllegalStateException("what the more-apps tile shows of an installed app is held by no file")

fun TileStatsHolder.setItems(offers: List<Offer>): Unit =
    throw IllegalStateException("how the more-apps tile lists its offers is held by no file")

fun TileStatsHolder.setItems(apps: List<App>, installed: Boolean): Unit =
    throw IllegalStateException("how the more-apps tile lists the installed apps is held by no file")

/** Which installed apps are still unconfirmed (their confirmed-at is filtered apart by the tile). */
fun OfferFilter.filterUnconfirmed(apps: List<App>?): List<App> =
    throw IllegalStateException("which installed apps count as unconfirmed is held by no file")
