package common

import androidx.lifecycle.ViewModel
import com.brisania.lr_android.utils.EventTracker

/** The survey screens' events, tracked by name through the app's event tracker. */
class SurveyViewModel @JvmOverloads constructor(private val eventTracker: EventTracker = EventTracker()) : ViewModel() {

    fun logEvent(event: String) = eventTracker.trackEvent(event)
}
