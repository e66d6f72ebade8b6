package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.utils.EventTracker

/**
 * The activity's boost state as the boost child tiles read it: the boost's offer and its
 * challenge. No load in the tree fills it (no API interface nor the backend stand-in has a boost
 * endpoint), so both stay empty until one is published. Written from the uninstalled tile; the
 * install tile sends its events through it to the app's EventTracker, as AnalyticsViewModel does.
 */
class BoostViewModel : ViewModel() {
    val offerInfo: LiveData<Offer?> = MutableLiveData()
    val boostChallenge: LiveData<BoostChallenge?> = MutableLiveData()

    private val eventTracker = EventTracker()

    // A null property value is sent as is.
    @Suppress("UNCHECKED_CAST")
    fun trackEvent(eventName: String, eventType: String?, properties: Map<String, Any?>) {
        eventTracker.trackEventWithLabel(eventName, eventType ?: "", properties as Map<String, Any>)
    }

    data class BoostChallenge(val challengeId: String?, val boostId: String?)
}
