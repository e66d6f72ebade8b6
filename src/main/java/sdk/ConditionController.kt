/*
 * Checks one condition against a task, either once from the source's current state or as a flow of
 * ConditionState updates.
 */
package sdk

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

abstract class ConditionController<T>(private val source: StateSource<T>) {

    abstract fun appliesTo(spec: TaskSpec): Boolean

    abstract fun reason(): Int

    abstract fun isUnmet(value: T): Boolean

    fun isBlocked(spec: TaskSpec): Boolean =
        appliesTo(spec) && isUnmet(source.computeState())

    /**
     * Registration lasts until collection stops, and awaitClose then removes the same listener.
     */
    fun observe(): Flow<ConditionState> = callbackFlow {
        val listener = ReadListener(this@ConditionController, this)
        source
            .addObserver(listener)
        awaitClose {
            source
                .removeObserver(listener)
        }
    }
}
