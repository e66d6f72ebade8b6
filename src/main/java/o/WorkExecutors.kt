/*
 * Builds a fixed thread pool for background work. The thread count comes from the CPU count, and
 * thread names are a prefix chosen by the flag plus a running number.
 */
package o

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min

val maxPoolSize: Int = 8

fun createExecutor(isWorkManagerTask: Boolean): Executor {
    return buildExecutor(isWorkManagerTask)
}

private fun buildExecutor(isWorkManagerTask: Boolean): Executor {
    val threadFactory = object : ThreadFactory {
        // Each executor gets its own counter, so thread numbering starts at 1 per pool.
        private val threadCounter = AtomicInteger(0)

        override fun newThread(r: Runnable): Thread {
            // For example, the first thread with the flag set is named "WM.task-1".
            val taskType = if (isWorkManagerTask) "WM.task-" else "androidx.work-"
            return Thread(r, taskType + threadCounter.incrementAndGet())
        }
    }
    val maxPoolSize = calculateMaxPoolSize()

    // The pool size is fixed, and tasks beyond the thread count wait in the queue.
    return Executors.newFixedThreadPool(maxPoolSize, threadFactory)
}

private fun calculateMaxPoolSize(): Int {
    val availableProcessors = Runtime.getRuntime().availableProcessors()
    // One thread fewer than the available cores, kept between two and four.
    var processors = availableProcessors - 1

    processors = min(processors, 4)

    // For example, 8 cores give 7, capped to 4, while 2 cores give 1, raised to 2.
    return max(2, processors)
}
