/*
 * Each call starts its own Timer, which runs a PollTask at once and then every periodMs with a
 * fresh run counter; the task cancels the timer when it finishes.
 */
package o

import java.util.Timer
import kotlin.jvm.internal.Ref

object PollScheduler {
    interface PollListener {
        fun onSuccess()

        fun onTimeout()

        fun onPending()
    }

    fun schedule(
        maxRuns: Int,
        periodMs: Long,
        condition: () -> Boolean,
        listener: PollListener
    ) {
        val counter = Ref.IntRef()
        val timer = Timer()
        timer.scheduleAtFixedRate(
            PollTask(condition, timer, listener, counter, maxRuns),
            0,
            periodMs
        )
    }
}
