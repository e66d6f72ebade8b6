package com.brisania.lr_android.utils

import o.Offer

/**
 * The image of an offer that the offers' view model preloads: its icon, as the featured offer view
 * shows it (empty when the offer has none).
 */
object OfferTextFormatter {
    fun formatOfferTextNaira(offer: Offer): String = offer.icon.orEmpty()
}
