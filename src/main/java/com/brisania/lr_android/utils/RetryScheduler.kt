package com.brisania.lr_android.utils

import o.ConditionWaiter

/**
 * Checks a condition up to a number of times, a delay apart (o.ConditionWaiter does the checking, on
 * the main thread): onSuccess as soon as it holds, onRetry before each further wait, onFailure
 * when no check held.
 */
object RetryScheduler {

    interface Callback {
        fun onSuccess()
        fun onFailure()
        fun onRetry()
    }

    fun retry(times: Int, delayMillis: Long, condition: () -> Boolean, callback: Callback) =
        ConditionWaiter.write(times, delayMillis, condition, object : ConditionWaiter.write {
            override fun onReady() = callback.onSuccess()

            override fun onRetry() = callback.onRetry()

            override fun read() = callback.onFailure()
        })
}
