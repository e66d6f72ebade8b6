package common

import o.Offer

/**
 * What the offer details dialog's openers implement (OnboardingAppUsageFragment,
 * OnboardingInstallChallengeV2Fragment, BaseInstallableTileFragment pass themselves to its
 * setListener): told when the dialog of an offer is dismissed, with where it was dismissed from.
 */
interface OfferDetailsListener {
    fun onOfferDetailsDismissed(offer: Offer?, source: String?)
}
