package com.brisania.lr_android.utils.apiCaller

import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * A request that is tried again when it fails: start runs request on the scope and, while it
 * does not answer Success with data, again up to retryAttempts more times (no delay between tries);
 * then onSuccess with the data, or onFailure once no try is left. A request whose id is still
 * running is ignored.
 */
abstract class ApiCall<T> {
    abstract suspend fun request(): ApiResult<T>

    abstract fun onSuccess(result: T)

    abstract fun onFailure()

    fun start(id: String, scope: CoroutineScope, retryAttempts: Int, functionName: String) {
        if (!running.add(id)) return
        attempt(id, scope, 0, retryAttempts, functionName)
    }

    private fun attempt(id: String, scope: CoroutineScope, retryIndex: Int, retryAttempts: Int, functionName: String) {
        scope.launch {
            val data = try {
                (request() as? ApiResult.Success<T>)?.data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorLogger.logException(this@ApiCall, e)
                null
            }
            when {
                data != null -> {
                    running.remove(id)
                    onSuccess(data)
                }
                retryIndex < retryAttempts -> attempt(id, scope, retryIndex + 1, retryAttempts, functionName)
                else -> {
                    running.remove(id)
                    ErrorLogger.logMessage(this@ApiCall, "$functionName failed after ${retryIndex + 1} tries")
                    onFailure()
                }
            }
        }.invokeOnCompletion { cause -> if (cause != null) running.remove(id) }
    }

    private companion object {
        val running: MutableSet<String> = Collections.synchronizedSet(HashSet())
    }
}
