package m2

import o.Offer

/**
 * The result of watching an offer's app (AppsViewModel.fetchAppsDetails): onSuccess once the check
 * succeeds, onFailure each time it does not yet, onError when it could not be made.
 */
interface OfferCallback {
    fun onSuccess(offer: Offer)

    fun onFailure(offer: Offer)

    fun onError(offer: Offer)
}
