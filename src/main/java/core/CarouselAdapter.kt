package core

import android.content.Context
import common.OfferActionListener
import common.OfferCardsAdapter
import o.App
import o.Offer

/**
 * The onboarding ad carousel's cards from 8.16: a tap on a card asks the tile for the offer's details.
 * What the cards show of installs, usage and the member's installed apps no file says: those members
 * stop there.
 */
class CarouselAdapter(
    val context: Context,
    val adTag: String,
    private val actionListener: OfferActionListener,
    val carouselListener: CarouselListener
) : OfferCardsAdapter(), TileStatsHolder {

    fun setInstalledApps(installedApps: List<App>, animate: Boolean): Unit =
        throw IllegalStateException("what the 8.16 ad carousel's cards show of the installed apps is held by no file")

    override fun updateProgress(packageName: String, progress: Double): Unit =
        throw IllegalStateException("what the 8.16 ad carousel's cards show of an install's progress is held by no file")

    override fun updateUsage(bundle: String, watched: Long, incrementalUsage: Long): Unit =
        throw IllegalStateException("what the 8.16 ad carousel's cards show of an app's usage is held by no file")

    override fun clearProgress(packageName: String): Unit =
        throw IllegalStateException("what the 8.16 ad carousel's cards show when an install is cancelled is held by no file")

    override fun onCardTapped(offer: Offer) =
        actionListener.onOfferAction(offer.appDetails?.packageName ?: "", offer.id?.toIntOrNull() ?: 0, "details")
}
