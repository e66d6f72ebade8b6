/*
 * Fetches the hourly prize. It first gets a string key from the injected sdk object through a
 * method that is resolved by reflection and then cached. Only when that key is non-null does it
 * launch a coroutine on viewModelScope that calls the repository with the key and "get_hourly". A
 * success posts the prize to the LiveData and hands it to the callback. Any other result, or a
 * thrown exception, calls onFailure and reports a fixed message.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import common.ErrorReporter as ScopeLogger
import javax.inject.Inject
import o.Contest as HourlyPrize
import o.RemoteResult as PrizeResult

class HourlyPrizeViewModel @Inject constructor(
    private val provider: ApiRepository,
    private val sdk: Any
) : ViewModel() {

    interface Callback {
        fun onResult(prize: HourlyPrize)
        fun onFailure()
    }

    private var liveData: MutableLiveData<HourlyPrize> = MutableLiveData()

    fun requestHourlyPrize(callback: Callback) {
        // The key accessor is resolved reflectively and its Method is cached.
        val key = try {
            // The shared cache is checked under a fixed key first, so resolveClass and getMethod
            // run only on a cache miss.
            var accessor = ActiveAnnouncementTileFragment.methodCache.get(1262302070)
            if (accessor == null) {
                accessor = (ActiveAnnouncementTileFragment.resolveClass(
                    -16777216 - Color.rgb(0, 0, 0),
                    TextUtils.indexOf("", '0', 0) + 22,
                    (15868 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                ) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache.put(1262302070, accessor)
            }
            (accessor as Method).invoke(sdk) as String?
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the accessor, so its cause is rethrown; with
            // no cause the original is rethrown. Either way it escapes synchronously, before any
            // coroutine starts.
            throw e.cause ?: e
        }

        // With a null key nothing is launched and the callback is never called.
        key?.also {
            viewModelScope.launch {
                try {
                    val result = provider.a(it, "get_hourly")

                    if (result is PrizeResult.Success<HourlyPrize>) {
                        // The value is posted before the callback runs, so observers and the
                        // callback get the same object.
                        liveData.postValue(result.data)
                        callback.onResult(result.data)
                    } else if (result is PrizeResult.Error) {
                        // An Error and any other result type both take the same failure path.
                        callback.onFailure()
                        ScopeLogger.report(this, "Hourly Prize api call failed")
                    } else {
                        callback.onFailure()
                        ScopeLogger.report(this, "Hourly Prize api call failed")
                    }
                } catch (e: Exception) {
                    // This also catches a throw from callback.onResult, so in that case onFailure
                    // runs after onResult.
                    callback.onFailure()
                    ScopeLogger.report(this, "Hourly Prize api call failed")
                }
            }
        }
    }
}
