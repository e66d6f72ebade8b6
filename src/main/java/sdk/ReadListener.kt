/*
 * Maps each reported state to Met, or to Unmet with the controller's reason, and offers the result
 * to the flow.
 */
package sdk

import kotlinx.coroutines.channels.ProducerScope

class ReadListener<T>(
    private val event: ConditionController<T>,
    private val scope: ProducerScope<ConditionState>
) : StateObserver {

    override fun onStateChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST") val state = if (event.isUnmet(value as T)) {
            ConditionState.Unmet(event.reason())
        } else {
            ConditionState.Met
        }
        // trySend does not suspend, so the callback never blocks.
        scope.channel.trySend(state)
    }
}
