/*
 * Runs a fetch in a coroutine and retries it a bounded number of times, keyed by an id in
 * RequestRegistry. execute registers the id and starts attempt 0. Each attempt either completes
 * the request or goes through scheduleRetry, which starts the next attempt or, once retries run
 * out, unregisters the id and calls finish. Failures and exceptions are recorded as AttemptLog
 * events before retrying.
 */
package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class RetryingRequest<T> : RegisteredTask {
    open fun execute(id: kotlin.String, coroutineScope: CoroutineScope, retryAttempts: kotlin.Int, functionName: kotlin.String) {
        // Ignores the call while a request with this id is still registered, that is, until it
        // completes or exhausts its retries.
        if (RequestRegistry.instance.isRegistered(id)) return
        RequestRegistry.instance.register(id, this)
        attempt(id, coroutineScope, 0, retryAttempts, functionName)
    }

    abstract suspend fun fetch(): FetchResult<T>

    abstract fun shouldRetry(): Boolean

    abstract fun handleResult(value: T)

    abstract fun handleError(value: T)

    abstract fun finish()

    private fun attempt(id: kotlin.String, coroutineScope: CoroutineScope, retryIndex: kotlin.Int, retryAttempts: kotlin.Int, functionName: kotlin.String) {
        coroutineScope.launch {
            try {
                val result: FetchResult<T> = fetch()
                if (result is FetchResult.Success) {
                    // Every successful fetch first passes its value to handleError; shouldRetry
                    // then decides whether this value completes the request (true) or another
                    // attempt is made (false).
                    handleError(result.value())
                    if (shouldRetry()) {
                        RequestRegistry.instance.unregister(id)
                        handleResult(result.value())
                        return@launch
                    } else {
                        scheduleRetry(id, coroutineScope, retryIndex, retryAttempts, functionName)
                        return@launch
                    }
                }
                if (result is FetchResult.Failure) {
                    val event: AttemptLog = AttemptLog(retryIndex, retryAttempts, functionName, "FAILURE")
                    RequestRegistry.instance.record(event)
                    scheduleRetry(id, coroutineScope, retryIndex, retryAttempts, functionName)
                    return@launch
                }
                // Reached when the result is neither Success nor Failure, and handled like a
                // failure.
                val event: AttemptLog = AttemptLog(retryIndex, retryAttempts, functionName, "FAILURE")
                RequestRegistry.instance.record(event)
                scheduleRetry(id, coroutineScope, retryIndex, retryAttempts, functionName)
                return@launch
            } catch (e: Exception) {
                val name: kotlin.String = functionName
                val index: kotlin.Int = retryIndex
                val attempts: kotlin.Int = retryAttempts
                val event: AttemptLog = AttemptLog(attempts, index, name, "Exception")
                RequestRegistry.instance.record(event)
                ErrorReporter.report(this, e)
                scheduleRetry(id, coroutineScope, retryIndex, retryAttempts, functionName)
            }
        }
    }

    private fun scheduleRetry(id: kotlin.String, coroutineScope: CoroutineScope, retryIndex: kotlin.Int, retryAttempts: kotlin.Int, functionName: kotlin.String) {
        // retryIndex starts at 0, so retryAttempts = 2 allows indices 0, 1 and 2, which is three
        // fetches. After the last one, the id is unregistered and finish runs.
        if (retryIndex < retryAttempts) {
            attempt(id, coroutineScope, retryIndex + 1, retryAttempts, functionName)
            return
        } else {
            RequestRegistry.instance.unregister(id)
            finish()
            return
        }
    }

}
