package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import com.brisania.lr_android.utils.EventTracker
import f4.InstallStateListener
import f4.InstalledAppCallback
import f4.OfferCallback
import f4.OfferStatusListener
import o.InstallRedirectController
import o.Offer

// What the older spotlight tile (SpotlightTileFragment) needs and no file in the tree holds
// (README, "Where a job needs a value or rule that no file in the tree holds"): declared with its
// caller's signature, each throws saying so.

/** The tile's install of its offer: its other form (viewmodels/apps/OfferInstallViewModel) has no such call. */
fun InstallRedirectController.install(
    context: Context,
    eventTracker: EventTracker,
    offer: Offer?,
    badgeShown: Boolean,
    listener: InstallStateListener,
    callback: OfferCallback,
    secondaryCta: OfferCallback,
    packageChecker: OfferStatusListener
): Unit = throw IllegalStateException("the spotlight tile's offer install is held by no file")

/** The install's preparation, which gives back the installed app. */
fun InstallRedirectController.prepareInstall(offer: Offer, installedAppsCount: Int, callback: InstalledAppCallback): Unit =
    throw IllegalStateException("the spotlight tile's install preparation is held by no file")

fun EventTracker.impressionEvent(): String =
    throw IllegalStateException("the spotlight tile's impression event name is held by no file")

fun EventTracker.installClickEvent(): String =
    throw IllegalStateException("the spotlight tile's install click event name is held by no file")

fun EventTracker.tileShownEvent(): String =
    throw IllegalStateException("the spotlight tile's shown event name is held by no file")

/** The screen name the tile tracks its events under and tags its dialog with. */
fun SpotlightTileFragment.screenName(): String =
    throw IllegalStateException("the spotlight tile's screen name is held by no file")
