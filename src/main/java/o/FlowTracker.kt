package o

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance

/**
 * Times the steps of the player's first run (for example start_to_gender, from the splash to the
 * age and gender picker) as performance traces: a step's trace starts when it is recorded and stops
 * when it is recorded completed.
 */
class FlowTracker {
    private val traces = HashMap<String, Trace>()

    fun recordStep(step: String) {
        traces.getOrPut(step) { Firebase.performance.newTrace(step) }.start()
    }

    fun recordStepCompleted(step: String) {
        traces.remove(step)?.stop()
    }
}
