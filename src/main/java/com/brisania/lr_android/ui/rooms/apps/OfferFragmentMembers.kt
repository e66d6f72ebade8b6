package com.brisania.lr_android.ui.rooms.apps

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import common.AnalyticsViewModel
import o.App
import o.Offer
import o.OfferSelectionViewModel

/*
 * The offer screen's (OfferFragment) calls on the classes the tree holds them in, under the
 * screen's names. Its usage session and developer menu calls are in OfferFragmentGaps.kt.
 */

/** A child tile's transaction tag: its simple class name, as BaseFragment names it. */
fun Fragment.fragmentTag(): String = javaClass.simpleName

/** The screen's events, with the screen it was opened from as the label. */
fun AnalyticsViewModel.logEvent(eventName: String, activity: String) = logEvent(eventName, label = activity)

/** The offer the player picked (o.OfferSelectionViewModel.selectOffer's offer). */
fun OfferSelectionViewModel.offer(): LiveData<Offer?> = selectedOffer()

/** The installed app the player picked (selectOffer's installedOffer). */
fun OfferSelectionViewModel.installedApp(): LiveData<App?> = selectedInstalledOffer()

/** The installed tile shown again for the same app: its refreshViews. */
fun com.brisania.lr_android.ui.rooms.tiles.offers.AppInstalledTileFragment.refresh() = refreshViews()
