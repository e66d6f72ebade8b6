/*
 * Checks the condition on each timer tick and cancels the timer on success, or once the failed
 * checks exceed maxRuns.
 */
package o

import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class PollTask internal constructor(
    private val condition: () -> Boolean,
    private val timer: Timer,
    private val listener: PollScheduler.PollListener,
    private val counter: Ref.IntRef,
    private val maxRuns: Int
) : TimerTask() {

    override fun run() {
        if (condition()) {
            timer.cancel()
            listener.onSuccess()
        } else {
            // With maxRuns 3, failures one to three report pending and the fourth cancels the
            // timer with a timeout.
            counter.element++

            if (maxRuns < counter.element) {
                timer.cancel()
                listener.onTimeout()
            } else {
                listener.onPending()
            }
        }
    }
}
