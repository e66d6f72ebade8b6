package com.brisania.lr_android.ui.rooms.apps

import android.content.Context
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel

/*
 * The preview screen's (PreviewOfferFragment) loads: the offers view model's and the apps view
 * model's loads, with the screen's context; an id that is not a number loads nothing.
 */

fun OffersViewModel.fetchOffers(context: Context, fillLocation: String, limit: Int) =
    loadOffersForLocation(context, fillLocation, limit)

fun OffersViewModel.fetchOffer(context: Context, id: String, callback: OffersViewModel.OfferCallback) {
    val offerId = id.toIntOrNull() ?: return callback.onOfferLoaded(null)
    getOffer(context, offerId, callback)
}

fun AppsViewModel.fetchApp(context: Context, offerId: String, callback: AppLoadCallback) {
    val id = offerId.toIntOrNull() ?: return callback.onAppLoaded(null)
    loadApp(context, id, callback)
}
