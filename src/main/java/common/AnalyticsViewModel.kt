package common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.utils.EventTracker
import o.ObservableValue

/**
 * The activity's analytics view model, which the screens and dialogs share (some import it from
 * o, core or shared; WebViewFragment's line calls it MainViewModel's trackEvent under another name):
 * each event goes to the app's EventTracker with its label (or type) and properties.
 */
class AnalyticsViewModel @JvmOverloads constructor(
    application: Application,
    private val eventTracker: EventTracker = EventTracker()
) : AndroidViewModel(application) {

    // A null property value is sent as is.
    @Suppress("UNCHECKED_CAST")
    fun logEvent(eventName: String, label: String? = null, params: Map<String, Any?> = emptyMap()) {
        eventTracker.trackEventWithLabel(eventName, label ?: "", params as Map<String, Any>)
    }

    fun trackEvent(eventName: String, eventType: String? = null, properties: Map<String, Any?> = emptyMap()) {
        logEvent(eventName, eventType, properties)
    }

    /** The player's earning preference (the journey picker's path), none until chosen. */
    val selection = ObservableValue<String>()

    fun savedPreference(): String? = selection.get()

    /** The onboarding step the screens move the player to (the spotlight completion's redeem sets it). */
    var onboardingStep: Int? = null

    /** An event with its extras, labelled with the page it comes from. */
    fun track(eventType: String, eventExtras: Map<String, String> = emptyMap(), page: String? = null) {
        logEvent(eventType, page, eventExtras)
    }

    /** The maintenance or error message the technical difficulties modal shows, none until posted. */
    val maintenanceMessage = MutableLiveData<String?>()

    private val listeners = ArrayList<Listener>()

    /** When this activity's session (and the offer screen's usage session) began. */
    val sessionStartedAt = System.currentTimeMillis()

    /**
     * The missing-points flow listens here for its report's answer: the ticket, then the result
     * ("ticket_created", "points_awarded") with the points awarded; or the failure's code.
     */
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Tells each listener the report's answer. */
    fun notifyListeners(answer: (Listener) -> Unit) = listeners.forEach(answer)

    /** Told how an update the screens wait on ended (the Elite joined screen's member update). */
    interface Callback {
        fun succeeded()

        fun failed()
    }

    interface Listener {
        fun onEvent(success: String?, points: Int?)

        fun onFailure(code: Int?)

        fun onTicket(ticket: String?)
    }
}
