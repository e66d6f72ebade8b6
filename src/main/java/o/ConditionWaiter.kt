package o

import android.os.Handler
import android.os.Looper

/**
 * Waits for a condition: checks it up to the given number of times, the given delay apart, on the
 * main thread. The callback hears onReady as soon as it holds, onRetry before each further wait,
 * and read once every check has failed.
 */
object ConditionWaiter {
    interface write {
        fun onReady()

        fun onRetry()

        fun read()
    }

    fun write(attempts: Int, delayMillis: Long, condition: () -> Boolean, callback: write) {
        val handler = Handler(Looper.getMainLooper())
        fun check(left: Int) {
            when {
                condition() -> callback.onReady()
                left <= 1 -> callback.read()
                else -> {
                    callback.onRetry()
                    handler.postDelayed({ check(left - 1) }, delayMillis)
                }
            }
        }
        handler.post { check(attempts) }
    }
}
