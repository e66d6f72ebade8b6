package com.brisania.lr_android.ui.rooms.tiles.more_apps

import android.content.Intent
import androidx.lifecycle.LiveData
import common.OffersAdapter
import common.OnboardingViewModel
import core.TileStatsHolder
import o.App
import o.InstallRedirectController
import o.Offer
import o.OfferFilter

/*
 * What the more-apps filled tile (MoreAppsFilledFragment) calls in its own package, written from
 * its calls and the state the view models keep (the rest is in common/MoreAppsFilledGaps.kt).
 */

/** Whether the engagement dialog shows, as the engagement tracker keeps it. */
fun OnboardingViewModel.getDialogVisible(): Boolean = engagementDialogVisible

fun OnboardingViewModel.getSessionToken(): String? = sessionToken

fun OnboardingViewModel.getNewIntent(): Intent? = newIntent

fun OnboardingViewModel.getLastState(): String? = lastState

/** Whether the usage permission was granted, as the redirect controller publishes it. */
val InstallRedirectController.permissionGranted: LiveData<Boolean?>
    get() = usagePermissionGranted

/** The source the tile's offers are reported with: the fill location they are fetched for. */
val MoreAppsFilledFragment.sourceKey: String
    get() = "more_apps"

/** The tile lists these offers (its adapter is common.OffersAdapter). */
fun TileStatsHolder.setItems(offers: List<Offer>) {
    (this as? OffersAdapter)?.setOffers(offers)
}

/** The tile lists these apps of the member after its offers. */
fun TileStatsHolder.setItems(apps: List<App>, installed: Boolean) {
    (this as? OffersAdapter)?.setApps(apps, installed)
}

/** The installed apps whose install the backend has not confirmed the revenue of yet. */
fun OfferFilter.filterUnconfirmed(apps: List<App>?): List<App> =
    apps.orEmpty().filter { it.revenueConfirmedAt.isNullOrBlank() }
