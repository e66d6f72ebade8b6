/*
 * Watches an activity's layout states and reports TrackedFeature changes to a single listener.
 * bind starts a coroutine on the executor that maps each state to its first TrackedFeature, skips
 * states without one and drops repeats of an equal feature before calling the listener. unbind
 * cancels that coroutine. The listener is read at each emission, so it can be set before or after
 * bind.
 */
package app

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

class TrackedFeatureObserver(
    private val source: LayoutStateSource,
    private val executor: Executor
) {
    interface Listener {
        fun onEvent(event: TrackedFeature)
    }

    private var job: Job? = null
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun bind(activity: Activity) {
        // Rebinding cancels the previous collection first, so only one activity is observed at a
        // time.
        job?.cancel()
        job = CoroutineScope(executor.asCoroutineDispatcher()).launch {
            source.observe(activity)
                .mapNotNull { state -> findEvent(state) }
                .distinctUntilChanged()
                .collect { event -> listener?.onEvent(event) }
        }
    }

    fun unbind() {
        job?.cancel()
    }

    // First feature of the tracked type in the given state, or null when none is present.
    private fun findEvent(state: LayoutState): TrackedFeature? =
        state.features()
            .filterIsInstance<TrackedFeature>()
            .firstOrNull()
}
