package app

import o.Offer

/*
 * What the offer lists (app/InstallingAppsAdapter) call whose rule no file in the tree holds,
 * declared with the signatures they use.
 */

/** An offer's bonus text in its row; no file says how it is worded or when an offer has one. */
object OfferBonusFormatter {
    fun forOffer(offer: Offer): String? =
        throw IllegalStateException("an offer row's bonus text is held by no file")
}
