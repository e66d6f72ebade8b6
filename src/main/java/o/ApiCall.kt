package o

import com.brisania.lr_android.utils.ApiResult as RetriedResult
import com.brisania.lr_android.utils.apiCaller.ApiCall as RetriedCall
import kotlinx.coroutines.CoroutineScope

/**
 * A repository request that is tried again (written from RedemptionViewModel.acceptTerms; the
 * tries are utils.apiCaller.ApiCall's): a Success with data goes to onResponse and then, when
 * shouldRetry accepts it, to onSuccess; anything else is tried again, up to retryAttempts more
 * times, then onFailure. An id still running is ignored.
 */
abstract class ApiCall<T> {
    abstract suspend fun request(): ApiResult<T>

    abstract fun onSuccess(result: T)

    abstract fun onFailure()

    abstract fun onResponse(result: T)

    abstract fun shouldRetry(): Boolean

    fun execute(id: String, scope: CoroutineScope, retryAttempts: Int, functionName: String) {
        object : RetriedCall<T>() {
            override suspend fun request(): RetriedResult<T> {
                val data = (this@ApiCall.request() as? ApiResult.Success<T>)?.data
                    ?: return RetriedResult.Completed()
                this@ApiCall.onResponse(data)
                return if (this@ApiCall.shouldRetry()) RetriedResult.Success(data) else RetriedResult.Completed()
            }

            override fun onSuccess(result: T) = this@ApiCall.onSuccess(result)

            override fun onFailure() = this@ApiCall.onFailure()
        }.start(id, scope, retryAttempts, functionName)
    }
}
