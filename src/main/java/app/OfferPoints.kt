package app

import o.Offer

/**
 * The points an offer can pay in all: the parts of its point potential, a missing part counting
 * as zero (as offers/OfferUtils.totalPoints counts them; that file is out of the build, so
 * EventLogger's call is written here).
 */
object OfferPoints {
    fun pointsFor(offer: Offer): Int {
        val potential = offer.pointPotential ?: return 0
        return (potential.AppUsage ?: 0) + (potential.goal ?: 0) + (potential.installCount ?: 0) + (potential.purchase ?: 0)
    }
}
