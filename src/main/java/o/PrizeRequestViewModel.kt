/*
 * Serves three requests that share one guard: each reads a value from the injected sdk object
 * through the same cached reflective accessor and returns silently when that value is null.
 * Otherwise each launches a coroutine on viewModelScope. fetchStatus calls provider.read() and
 * requestAll calls provider.MediaDescriptionCompat(), and both signal completion whenever the call
 * returns. checkPrize passes onNewIntent() to read and signals completion only when the response
 * status is "ok". Exceptions inside the coroutines are reported, not rethrown, and the callback is
 * then skipped.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch

class PrizeRequestViewModel @InjectConstructor constructor(
    private val provider: ApiRepository,
    private val sdk: Any
) : RequestViewModel(provider, sdk) {

    interface CompletionCallback {

        fun onComplete()
    }


    fun fetchStatus(callback: CompletionCallback) {
        // The accessor is resolved reflectively and its Method is cached.
        val sdkValue = try {
            // All three methods use this cache key and the same method name. Whichever runs first
            // resolves and stores the Method, and the others reuse it, so each branch's
            // resolveClass arguments matter only on that first miss.
            var accessor = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (accessor == null) {
                accessor = (ActiveAnnouncementTileFragment.resolveClass(
                    TextUtils.getTrimmedLength(""),
                    Color.rgb(0, 0, 0) + 16777237,
                    (15868 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, accessor)
            }
            (accessor as Method).invoke(sdk)
        } catch (e: Throwable) {
            // The cause thrown inside the accessor is rethrown to the caller synchronously; with
            // no cause the original is rethrown.
            throw e.cause ?: e
        }
        // A null value means no coroutine is started and the callback is never called.
        if (sdkValue == null) {
            return
        }
        viewModelScope.launch {
            try {
                provider.read()
                // The result of read is ignored, so completion depends only on read not throwing.
                callback.onComplete()
            } catch (e: Exception) {
                // The exception itself is reported, unlike the fixed message in
                // HourlyPrizeViewModel. A throw from onComplete also lands here.
                ScopeLogger.report(this, e)
            }
        }
    }

    fun checkPrize(callback: PrizeRequestViewModel.CompletionCallback) {
        // The accessor is resolved reflectively and its Method is cached.
        val sdkValue = try {
            var accessor = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (accessor == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                accessor = (ActiveAnnouncementTileFragment.resolveClass(
                    1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    View.combineMeasuredStates(0, 0) + 21,
                    (15867 - ImageFormat.getBitsPerPixel(0)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, accessor)
            }
            (accessor as Method).invoke(sdk)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (sdkValue == null) {
            return
        }
        viewModelScope.launch {
            try {
                // onNewIntent() is evaluated inside the coroutine, and its result is the argument
                // to read.
                val result = provider.read(onNewIntent())

                val status = result.data()?.status

                // Putting the literal first makes a null status simply fail the check. Any other
                // value, such as "OK", ends the coroutine with no callback and no report.
                if ("ok" == status) {
                    callback.onComplete()
                }
            } catch (e: Exception) {
                ScopeLogger.report(this, e)
            }
        }
    }

    fun requestAll(callback: CompletionCallback) {
        // The accessor is resolved reflectively and its Method is cached.
        val sdkValue = try {
            var accessor = ActiveAnnouncementTileFragment.methodCache.get(1812533877)
            if (accessor == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                accessor = (ActiveAnnouncementTileFragment.resolveClass(
                    if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 21,
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache.put(1812533877, accessor)
            }
            (accessor as Method).invoke(sdk)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (sdkValue == null) {
            return
        }
        viewModelScope.launch {
            try {
                // The returned value is discarded, so completion depends only on the call not
                // throwing.
                provider.MediaDescriptionCompat()
                callback.onComplete()
            } catch (e: Exception) {
                ScopeLogger.report(this, e)
            }
        }
    }
}
