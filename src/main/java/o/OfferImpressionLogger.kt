package o

import android.content.Context
import com.brisania.lr_android.utils.EventTracker

/** Reports the offers a screen's fill showed, once a fill, with the fill's tracking id and location. */
object OfferImpressionLogger {
    fun logImpressions(context: Context, screen: String, trackingId: String, fillLocation: String, offers: List<Offer>) {
        EventTracker().trackEventWithLabel(
            "offer_fill_impression", screen, mapOf(
                "tracking_id" to trackingId,
                "fill_location" to fillLocation,
                "offer_ids" to offers.mapNotNull { it.id }.joinToString(",")
            )
        )
    }
}
