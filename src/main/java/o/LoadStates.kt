/*
 * Keeps one mutable load state per load type, all starting idle, settable by type or all at once
 * from a snapshot.
 */
package o

import o.LoadType.APPEND
import o.LoadType.PREPEND
import o.LoadType.REFRESH

internal class LoadStates {
    var refreshState: LoadState = LoadState.Idle.initial()
        private set

    var prependState: LoadState = LoadState.Idle.initial()
        private set

    var appendState: LoadState = LoadState.Idle.initial()
        private set

    fun snapshot() = LoadStatesSnapshot(
            refresh = refreshState,
            prepend = prependState,
            append = appendState
    )

    /**
     * This is exhaustive over LoadType's three entries without an else, so a new entry fails
     * compilation here and in set.
     */
    operator fun get(loadType: LoadType) = when (loadType) {
        REFRESH -> refreshState
        PREPEND -> prependState
        APPEND  -> appendState
    }

    operator fun set(loadType: LoadType, value: LoadState) {
        when (loadType) {
            REFRESH -> refreshState = value
            PREPEND -> prependState = value
            APPEND  -> appendState  = value
        }
    }

    /**
     * Assignment order is irrelevant because the three fields are independent.
     */
    fun set(other: LoadStatesSnapshot) {
        refreshState = other.refresh
        appendState  = other.append
        prependState = other.prepend
    }
}
