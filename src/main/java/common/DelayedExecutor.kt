package common

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread after a delay in milliseconds. */
object DelayedExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun execute(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }
}
