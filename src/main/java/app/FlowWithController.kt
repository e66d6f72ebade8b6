package app

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

fun <T> flowWithController(
    controller: Job,
    block: suspend ChannelProducer<T>.() -> Unit
): Flow<T> {
    return simpleChannelFlow {
        // Close the channel once the controlling job completes
        controller.invokeOnCompletion {
            close()
        }
        // The hook is registered before block runs, so an already-completed controller closes the
        // channel immediately.
        block()
    }
}
