package o

import androidx.lifecycle.ViewModel
import com.brisania.lr_android.utils.EventTracker
import java.util.UUID

/**
 * The offer events of the onboarding install challenge (the fragment's OfferViewModel; o/OfferViewModel
 * is the offer cache, which has none of these members): the events it logs, the tracking id of the
 * fills it shows and the app version its layout depends on.
 */
class OfferTrackingViewModel(
    private val appVersion: String,
    private val eventTracker: EventTracker = EventTracker()
) : ViewModel() {
    private val trackingId = UUID.randomUUID().toString()

    fun trackingId(): String = trackingId

    fun appVersion(): String = appVersion

    fun logEvent(eventName: String, screen: String, params: HashMap<String, Any>) {
        eventTracker.trackEventWithLabel(eventName, screen, params)
    }
}
