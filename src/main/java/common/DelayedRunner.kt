package common

import kotlinx.coroutines.delay

/**
 * Runs a block after a delay, inside the caller's coroutine.
 */
object DelayedRunner {
    suspend fun runDelayed(block: () -> Unit, delayMillis: Long) {
        delay(delayMillis)
        block()
    }
}
