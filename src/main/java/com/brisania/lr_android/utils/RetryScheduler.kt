package com.brisania.lr_android.utils

import kotlinx.coroutines.delay

/**
 * Checks a condition up to a number of times, waiting between the checks: onSuccess as soon as it
 * holds, onRetry before each further wait, onFailure when no check held.
 */
object RetryScheduler {

    interface Callback {
        fun onSuccess()
        fun onFailure()
        fun onRetry()
    }

    suspend fun retry(times: Int, delayMillis: Long, condition: () -> Boolean, callback: Callback) {
        for (attempt in 1..times) {
            if (condition()) {
                callback.onSuccess()
                return
            }
            if (attempt < times) {
                callback.onRetry()
                delay(delayMillis)
            }
        }
        callback.onFailure()
    }
}
