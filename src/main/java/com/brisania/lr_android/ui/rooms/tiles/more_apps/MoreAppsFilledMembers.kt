package com.brisania.lr_android.ui.rooms.tiles.more_apps

import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import core.TileStatsHolder
import o.InstallRedirectController
import o.InstallState
import o.Offer
import o.ScrollContainer
import o.UserApps

// The names the more-apps filled tile (MoreAppsFilledFragment) calls, joined to the classes the
// tree holds them in. Those written from its calls are in MoreAppsFilledGaps.kt.

/** The install states by package, as the redirect controller keeps them. */
val InstallRedirectController.state: LiveData<HashMap<String, InstallState>>
    get() = getInstallStates()

/** Records the install's status for the package (as the installable base's cancel does). */
fun InstallRedirectController.launchRedirect(packageName: String, status: Int) = setInstallState(packageName, status)

/** The member's apps as the apps view model publishes them. */
val AppsViewModel.offers: LiveData<UserApps?>
    get() = getAppsState()

/** The member's apps now (an empty state when none was published). */
fun AppsViewModel.getCurrentState(): UserApps = getOrEmptyState()

/** The offers the tile lists, as the offers view model loaded them. */
val OffersViewModel.selectedOffer: LiveData<ArrayList<Offer>>
    get() = offersLiveData

/** The offers waiting on their install. */
fun OffersViewModel.getOffers(): ArrayList<Offer>? = pendingOffersLiveData.value

/** Sets an item's install progress on the tile's cards. */
fun TileStatsHolder.setProgress(packageName: String, progress: Double) = updateProgress(packageName, progress)

/** Scrolls the view to (x, y) over the given milliseconds (the scroll view's smooth scroll). */
fun ScrollContainer.scrollTo(x: Int, y: Int, duration: Int) = smoothScrollTo(x, y, duration)
