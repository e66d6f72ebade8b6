package com.brisania.lr_android.ui.rooms.apps

import androidx.lifecycle.LiveData
import app.FragmentYourGamesBinding
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.Offer
import o.UserApps

/** The member's installed and uninstalled apps, as the apps view model publishes them. */
val AppsViewModel.state: LiveData<UserApps?> get() = getAppsState()

/** An installed app's offer joins the member's offers in progress (the pending list, not stored). */
fun OffersViewModel.addOffer(offer: Offer) = setOfferPending(offer, false)

/** The offers of the member's installed apps that the offers view model holds in progress. */
fun OffersViewModel.getInstalledOffers(): LiveData<ArrayList<Offer>> = pendingOffersLiveData

/** The screen the layout's bindings read. */
fun FragmentYourGamesBinding.bindTo(fragment: YourGamesFragment) = setYourGamesFragment(fragment)
