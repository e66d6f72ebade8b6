/*
 * Copies workSpecId and generation; the argument becomes systemId.
 */
@file:JvmName("LiveDataKt")

package o

fun LiveDataObserverWrapper.forNumber(generation: Int): LiveDataLifecycleBoundObserver {
    return LiveDataLifecycleBoundObserver(workSpecId, this.generation, generation)
}
