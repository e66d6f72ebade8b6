package app

import o.NumberFormatter
import o.Offer

/*
 * What the offer lists (app/InstallingAppsAdapter) call for an offer's row, written from the offer
 * they show.
 */

/** An offer's bonus text in its row: its bonus points after a plus, as the app writes a number; none without bonus points. */
object OfferBonusFormatter {
    fun forOffer(offer: Offer): String? =
        offer.bonusPoints?.takeIf { it > 0 }?.let { "+" + NumberFormatter.format(it) }
}
