package common

import o.Offer

/** Told which offer card of the onboarding ad carousel the player tapped. */
interface OfferClickListener {
    fun onOfferSelected(offer: Offer, adUnitId: String?)
}
