/*
 * Runs one countdown per label on the IO dispatcher and calls the given action once the requested
 * whole seconds pass. startTimer cancels any job already stored under the label before replacing
 * it, so restarting a label resets its countdown. stopTimer cancels by label. Both lock on the
 * object around the shared map.
 */
package com.minolin.tapsdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object TimerUtil {
    private const val TAG = "TimerUtil"
    private val timers: HashMap<String, Job> = hashMapOf()

    fun stopTimer(label: String) {
        synchronized(this) { timers[label]?.cancel() }
    }

    fun startTimer(label: String, durationSeconds: Int, timeoutAction: () -> Unit)
    {
        synchronized(this) {
            timers[label]?.cancel()
            // Counts completed seconds so the catch block can report how far the countdown got.
            val secondsElapsed : Ref.IntRef = Ref.IntRef()
            timers[label] = CoroutineScope(Dispatchers.IO).launch {
                try {
                    LogUtils.internal(TAG, "starting $label ..")
                    // Tick once per second until the duration has elapsed, then fire the action
                    if (durationSeconds > 0) for (i in 1..durationSeconds) { delay(1000); secondsElapsed.element++ }
                    // With a zero or negative duration, the action runs right away.
                    timeoutAction()
                } catch (ex: Throwable) {
                    val message = ex.toString()
                    // Cancellation is told apart from real failures by the exception's text, and
                    // only failures are posted remotely.
                    when (message.contains("JobCancellationException")) {
                        true -> LogUtils.internal(TAG, "$label cancelled after ${secondsElapsed.element} seconds")
                        false -> {
                            LogUtils.internal(TAG, "$label failed after ${secondsElapsed.element} seconds: $message")
                            RemoteEventLogger.postEvent(4, "sdk", "TimerUtil.startTimer", "$label failed after ${secondsElapsed.element} seconds: $message")
                        }
                    }
                }
            }
        }
    }
}
