package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import com.brisania.lr_android.utils.EventTracker
import f4.InstallStateListener
import f4.InstalledAppCallback
import f4.OfferCallback
import f4.OfferStatusListener
import o.App
import o.InstallRedirectController
import o.Offer

// What the older spotlight tile (SpotlightTileFragment) calls on the install redirect and the
// event tracker, written from its calls.

/**
 * The tile's install of its offer: the install starts (the listener is told), the redirect's install
 * runs from the tile's screen, and the tile is asked to prepare the install. A null offer installs nothing.
 */
fun InstallRedirectController.install(
    context: Context,
    @Suppress("UNUSED_PARAMETER") eventTracker: EventTracker,
    offer: Offer?,
    @Suppress("UNUSED_PARAMETER") badgeShown: Boolean,
    listener: InstallStateListener,
    callback: OfferCallback,
    @Suppress("UNUSED_PARAMETER") secondaryCta: OfferCallback,
    @Suppress("UNUSED_PARAMETER") packageChecker: OfferStatusListener
) {
    offer ?: return
    listener.onStart(offer)
    startInstall(context, offer, "spotlight", true)
    callback.onInstallClicked(offer)
}

/**
 * The install's preparation, which gives back the installed app: the player's app record of the
 * offer, as the backend makes it when the redirect hands it the install (startSearch, from the
 * spotlight, following the redirect as the tile's install does); a failed hand-over gives none.
 */
fun InstallRedirectController.prepareInstall(offer: Offer, @Suppress("UNUSED_PARAMETER") installedAppsCount: Int, callback: InstalledAppCallback) =
    startSearch(offer, "spotlight", true, object : InstallRedirectController.ResultCallback {
        override fun onSuccess(store: App) = callback.onInstalled(store)
        override fun onFailure(reason: Offer) = Unit
    })

@Suppress("UnusedReceiverParameter")
fun EventTracker.impressionEvent(): String = "spotlight_impression"

@Suppress("UnusedReceiverParameter")
fun EventTracker.installClickEvent(): String = "spotlight_install_click"

@Suppress("UnusedReceiverParameter")
fun EventTracker.tileShownEvent(): String = "spotlight_tile_shown"

/** The screen name the tile tracks its events under and tags its dialog with: the spotlight tile's name (its tile key). */
@Suppress("UnusedReceiverParameter")
fun SpotlightTileFragment.screenName(): String = "spotlight"
