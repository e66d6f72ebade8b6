package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.utils.EventTracker

/**
 * The activity's boost state as the boost tiles read it: the boost's offer and its challenge. No
 * load in the tree fills the challenge (no API interface nor the backend stand-in has a boost
 * endpoint), so it stays empty until one is published. Written from the boost tile and its
 * children; the install tile sends its events through it to the app's EventTracker, as
 * AnalyticsViewModel does. The boost tile's reload and dismissal are in
 * ui/rooms/tiles/BoostChallengesTileGaps.kt.
 */
class BoostViewModel : ViewModel() {
    val offerInfo: LiveData<Offer?> = MutableLiveData()
    val boostChallenge: LiveData<BoostChallenge?> = MutableLiveData()

    /** The challenge as the boost tile observes it. */
    val challenge: LiveData<BoostChallenge?>
        get() = boostChallenge

    private val eventTracker = EventTracker()

    // A null property value is sent as is.
    @Suppress("UNCHECKED_CAST")
    fun trackEvent(eventName: String, eventType: String?, properties: Map<String, Any?>) {
        eventTracker.trackEventWithLabel(eventName, eventType ?: "", properties as Map<String, Any>)
    }

    /** Finds the boost's offer among the given offers, publishes it and hands it on (null when not found). */
    fun loadOffer(offerId: String, offers: List<Offer>, callback: OfferCallback) {
        val offer = offers.firstOrNull { it.id == offerId }
        (offerInfo as MutableLiveData).value = offer
        callback.onOfferLoaded(offer)
    }

    fun interface OfferCallback {
        fun onOfferLoaded(offer: Offer?)
    }

    fun interface DismissCallback {
        fun onDismissed()
    }

    data class BoostChallenge(
        val challengeId: String?,
        val boostId: String?,
        val offerId: String? = null,
        val messages: Messages? = null,
        val endsAt: String? = null
    )

    /** The challenge's messages: its banner image. */
    class Messages(val image: String?)
}
