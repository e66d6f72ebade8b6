package core

import android.content.Context
import common.OfferActionListener
import common.OfferCardsAdapter
import o.App
import o.Offer

/**
 * The onboarding ad carousel's cards from 8.16: a tap on a card asks the tile for the offer's details.
 * A card (element_offer_carousel_card) shows its offer's title only, so installs, usage and the
 * member's installed apps change nothing in the cards.
 */
class CarouselAdapter(
    val context: Context,
    val adTag: String,
    private val actionListener: OfferActionListener,
    val carouselListener: CarouselListener
) : OfferCardsAdapter(), TileStatsHolder {

    fun setInstalledApps(installedApps: List<App>, animate: Boolean) = Unit

    override fun updateProgress(packageName: String, progress: Double) = Unit

    override fun updateUsage(bundle: String, watched: Long, incrementalUsage: Long) = Unit

    override fun clearProgress(packageName: String) = Unit

    override fun onCardTapped(offer: Offer) =
        actionListener.onOfferAction(offer.appDetails?.packageName ?: "", offer.id?.toIntOrNull() ?: 0, "details")
}
