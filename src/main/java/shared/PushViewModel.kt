package shared

import androidx.lifecycle.ViewModel
import o.FlowTracker

/**
 * Account setup complete's push view model, written from the screen's calls: the first run's step
 * traces (o.FlowTracker, as the start's view model holds them) and the check that decides whether
 * the screen may move on.
 */
class PushViewModel : ViewModel() {

    val performanceTracker = FlowTracker()

    /** Runs the check: true reports success, false failure. */
    fun checkCondition(condition: () -> Boolean, callback: ResultCallback) {
        if (condition()) callback.onSuccess() else callback.onFailure()
    }

    interface ResultCallback {
        fun onSuccess()
        fun onFailure()
    }
}
