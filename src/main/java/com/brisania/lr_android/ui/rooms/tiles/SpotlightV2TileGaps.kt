package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.ViewModelProvider
import com.brisania.rewarded_play.R
import o.Offer
import o.SpotlightViewModel

// What the spotlight tile shows for the member's spotlight offer, written from its binding's
// observables and the spotlight states (app/SpotlightStateDispatcher's: presented, installing,
// installed, confirmed, unconfirmed, converted).

/** Fills the tile's observables from the activity's spotlight offer, each time it is published. */
fun showSpotlightState(tile: SpotlightV2TileFragment) {
    val spotlight = ViewModelProvider(tile.requireActivity())[SpotlightViewModel::class.java]
    spotlight.offer.observe(tile.viewLifecycleOwner) { offer -> showState(tile, offer) }
}

/** The offer's title, text and images always; the state decides which container shows. Any other state shows no challenge. */
private fun showState(tile: SpotlightV2TileFragment, offer: Offer?) {
    val state = offer?.spotlightState
    tile.title.set(offer?.displayTitle)
    tile.subtitle.set(offer?.spotlightDisplayText)
    tile.description.set(offer?.spotlightCompletionText)
    tile.icon.set(offer?.iconUrl)
    tile.giftCardImageUrl.set(offer?.spotlightImageUrl)
    tile.giftCardVisible.set(offer?.spotlightImageUrl != null)
    tile.challengeContainerVisible.set(state in listOf("presented", "installing", "installed", "confirmed", "unconfirmed", "converted"))
    tile.installingContainerVisible.set(state == "installing")
    tile.installingText.set(tile.getString(R.string.spotlight_tile_installing))
    tile.actionsContainerVisible.set(state == "presented" || state == "installed")
    tile.activityButtonContainerVisible.set(state == "confirmed" || state == "unconfirmed")
    tile.activityButtonLabel.set(tile.getString(R.string.spotlight_tile_activity))
    tile.pointsTextVisible.set(state == "converted")
    tile.pointsText.set(o.NumberFormatter.format(offer?.points ?: 0))
}
