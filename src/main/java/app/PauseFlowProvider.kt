/*
 * Turns pause callbacks for one activity into a cold flow. Each collection registers a listener
 * that runs directly on the calling thread and feeds a channel, then emits from that channel until
 * collection stops, when the listener is unregistered.
 */
package app

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PauseFlowProvider(
    private val simpleName: NameProvider,
    private val registry: ListenerRegistry
) : PauseFlowSource {
    override fun observe(activity: Activity): Flow<PauseInfo> = flow {
        // Up to 10 unread values are kept, and trySend never waits: an 11th unread value evicts
        // the oldest one.
        val channel = Channel<PauseInfo>(capacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val mode = ValueListener<PauseInfo> { info ->
            channel.trySend(info)
        }

        registry.register(activity, Runnable::run, mode)
        try {
            for (value in channel) {
                emit(value)
            }
        } finally {
            registry.unregister(mode)
        }
    }

    companion object {
    }
}
