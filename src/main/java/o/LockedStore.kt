/*
 * Guards a StoreState with a reentrant lock and publishes fresh EntryInfo through stateFlow after
 * each withCache call.
 */
package o

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class LockedStore<Key : Any, Value : Any> {
    private val lock = ReentrantLock()
    private val state: MutableStateFlow<EntryInfo> = MutableStateFlow(EntryInfo.Companion.initial())
    private val cache: StoreState<Key, Value> = StoreState()

    val stateFlow: StateFlow<EntryInfo> = state

    /**
     * The info is recomputed while the lock is still held, even when block only reads. If block
     * throws, the published state stays as it was.
     */
    fun <R> withCache(block: (StoreState<Key, Value>) -> R): R = lock.withLock {
        block(cache).also {
            state.value = cache.computeInfo()
        }
    }
}
