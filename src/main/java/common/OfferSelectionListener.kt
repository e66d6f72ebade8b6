package common

import o.Offer

/**
 * Hears an offer picked in a list, with its id (the installing-apps tile and its list,
 * app/InstallingAppsAdapter, which passes the offer alone).
 */
interface OfferSelectionListener {
    fun onOfferSelected(offer: Offer, id: String = "")
}
