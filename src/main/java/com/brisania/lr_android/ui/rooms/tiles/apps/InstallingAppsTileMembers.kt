package com.brisania.lr_android.ui.rooms.tiles.apps

import androidx.lifecycle.LiveData
import app.InstallingAppsAdapter
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.InstallRedirectController
import o.InstallState
import o.Offer

// The names the installing-apps tile (InstallingAppsTileFragment) calls, joined to the classes the
// tree holds them in.

/** The install states by package, as the redirect controller keeps them. */
val InstallRedirectController.installStates: LiveData<HashMap<String, InstallState>>
    get() = getInstallStates()

/** An install state's package (the controller stores the package as its name). */
val InstallState.appId: String
    get() = name

/** An install state's progress (the controller stores the progress as its remaining time). */
val InstallState.progress: Double
    get() = remainingTime

/** The offers waiting on their install. */
val OffersViewModel.offers: LiveData<ArrayList<Offer>>
    get() = pendingOffersLiveData

/** Marks the offer as the one picked. */
fun OffersViewModel.selectOffer(offer: Offer) = markOfferSelected(offer)

/** Shows these offers in place of the ones shown. */
fun InstallingAppsAdapter.setItems(offers: ArrayList<Offer>) = replaceAll(offers)
