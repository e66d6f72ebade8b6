/*
 * Adapts a producer block into a Flow. The block sends from a child coroutine, and the collector
 * loop emits each value it receives. A failure in the block closes the channel with that error,
 * and the loop rethrows it.
 */
package o

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun<T> scopedChannelFlow(block: suspend ChannelFlowScope<T>.() -> Unit): Flow<T> {
    return flow {
        coroutineScope {
            // Capacity 0 makes each send wait until the loop below receives the value.
            val channel = Channel<T>(0)
            val job = launch {
                try {
                    coroutineScope {
                        block(ChannelFlowScopeImpl(this, channel))
                    }
                    channel.close()
                } catch (t: Throwable) {
                    channel.close(t)
                }
            }
            for (element in channel) {
                emit(element)
            }
            job.cancel()
        }
    }.buffer()
}
