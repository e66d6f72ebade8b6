package com.brisania.lr_android.ui.rooms.apps

import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel

/*
 * The preview screen's (PreviewOfferFragment) loads: the offers view model's and the apps view
 * model's loads take a context that the screen's calls do not pass; declared, each throwing so.
 */

fun OffersViewModel.fetchOffers(fillLocation: String, limit: Int): Unit =
    throw IllegalStateException("the preview screen's offer list load without a context is held by no file")

fun OffersViewModel.fetchOffer(id: String, callback: OffersViewModel.OfferCallback): Unit =
    throw IllegalStateException("the preview screen's offer load without a context is held by no file")

fun AppsViewModel.fetchApp(offerId: String, callback: AppLoadCallback): Unit =
    throw IllegalStateException("the preview screen's app load without a context is held by no file")
