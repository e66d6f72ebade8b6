package o

import androidx.lifecycle.ViewModel
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker

/**
 * The member-state holder that the splash and the GDPR consent share (GDPR imports it as
 * TrackingViewModel): the member as the start left it, the app's run state, and their events.
 */
class SplashViewModel @JvmOverloads constructor(
    private val userManager: UserManager,
    private val eventTracker: EventTracker = EventTracker()
) : ViewModel() {

    val appState = AppState()

    /** The member: points, disabled, and whether gender and birth year are given. */
    fun getUserState(): Member = userManager.getMember()

    fun logEvent(eventName: String, label: String, params: Map<String, String>) {
        eventTracker.trackEventWithLabel(eventName, label, params)
    }

    fun trackUserTaskEvent(eventName: String) {
        eventTracker.trackEvent(eventName)
    }
}
