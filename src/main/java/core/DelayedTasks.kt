package core

import android.os.Handler
import android.os.Looper

/** Runs a task on the main thread after a delay. */
object DelayedTasks {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(task: () -> Unit, delayMillis: Long) {
        handler.postDelayed({ task() }, delayMillis)
    }
}
