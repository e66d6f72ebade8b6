package z3

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs jobs again and again on one background thread: first after the initial delay, then every
 * period, until the returned future is cancelled.
 */
object JobScheduler {
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    fun schedule(
        job: Runnable,
        initialDelay: Long,
        initialDelayUnit: TimeUnit,
        period: Long,
        periodUnit: TimeUnit
    ): ScheduledFuture<*> =
        executor.scheduleAtFixedRate(job, initialDelayUnit.toMillis(initialDelay), periodUnit.toMillis(period), TimeUnit.MILLISECONDS)
}
