package com.brisania.lr_android.viewmodels

import o.InstallRedirectController
import o.Offer

/**
 * The dialogs view model's "went wrong" menu passes this on with the reason it sends; the
 * component's offerInstall view model, o.InstallRedirectController, reports the outcome through
 * its install states, so no member of it is called.
 */
interface BlacklistAppCallback

/**
 * Removes the offer for the reason given: o.InstallRedirectController sends it as a redirect
 * result (track_blacklist).
 */
@Suppress("UNUSED_PARAMETER")
fun InstallRedirectController.blacklistOffer(offer: Offer, reason: String, callback: BlacklistAppCallback) =
    reportRedirectResult(offer, reason)
