package app

import o.Offer

/** Told which offer of an installed app the player tapped (the onboarding my-apps tile's list). */
fun interface OnOfferClickListener {
    fun onOfferClick(store: Offer)
}
