package common

import o.Offer

/** The text the options dialog shows under an offer's thumbnail: the offer's display title, else its title. */
object OfferFormatter {
    fun formatOffer(offer: Offer): String = offer.displayTitle ?: offer.title ?: ""
}
