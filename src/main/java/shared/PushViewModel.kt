package shared

import androidx.lifecycle.ViewModel
import app.TraceManager

/**
 * Account setup complete's push view model, written from the screen's calls: the first run's step
 * traces (app.TraceManager, the tree's tracer that counts a step's metrics) and the check that decides whether
 * the screen may move on.
 */
class PushViewModel : ViewModel() {

    val performanceTracker = TraceManager()

    /** Runs the check: true reports success, false failure. */
    fun checkCondition(condition: () -> Boolean, callback: ResultCallback) {
        if (condition()) callback.onSuccess() else callback.onFailure()
    }

    interface ResultCallback {
        fun onSuccess()
        fun onFailure()
    }
}
