package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min
import kotlin.math.sign

class DailyBonusViewModel {
    class HistoryReceiver internal constructor(private val viewModel: DailyBonusViewModel, private val count: Int) : HistoryListener {
        override fun write(map: Map<String, Int>?) {
            // A null map becomes an empty one, so the dispatched key always carries a map.
            val data = map ?: HashMap()
            // Forwards the view model and the received points to the dispatcher
            dispatch(arrayOf<Any?>(viewModel, DailyDataKey(count, data)), 1760279703, -1760279702, System.currentTimeMillis().toInt())
        }
    }

    class PointGrantCallback internal constructor(
        private val attempts: Ref.IntRef,
        private val module: PointGrantRequest,
        private val viewModel: DailyBonusViewModel
    ) : PointGrant.Callback {
        override fun onAccepted() {
            // Zero attempts count as one, so the first grant is never sent with no delay.
            if (attempts.element == 0) attempts.element = 1
            // The delay grows by 500 per attempt and stops at five: 3 attempts give 1500, 9 give
            // 2500.
            module.setDelay(min(attempts.element, 5) * 500)
            viewModel.sendModule(module)
        }

        override fun onRejected() { ErrorReporter.logFailure(this, "DailyBonus point grant failed!") }
    }

    private suspend fun loadHistory(scope: CoroutineScope, playerId: String, memberId: String, callback: HistoryListener?) {
        try {
            // Without a session token nothing is requested and the callback is never called.
            if (SessionStore.sessionToken() == null) return
            val api = getSessionId(this)
            val session = getSession(this)
            // Looks up the cached accessor method, resolving it on first use
            val token = try {
                // Both loaders share this cache key, so whichever runs first resolves the method
                // for the other.
                var method = ReflectionCache.methodCache[-844481318]
                if (method == null) {
                    val trimmedLength = TextUtils.getTrimmedLength("")
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        trimmedLength,
                        zoomControlsTimeout.sign + 20,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 15869).toChar()
                    ) as Class<*>).getMethod("RatingCompat")
                    ReflectionCache.methodCache[-844481318] = method
                }
                (method as Method).invoke(session) as String?
            } catch (e: Throwable) {
                // Reflection wraps the getter's own exception, so it is unwrapped before the outer
                // catch reports it.
                throw e.cause ?: e
            }
            val response = api.loadDetail(token, playerId, memberId)
            val body = response.body()
            if (body != null) {
                // The callback sees the history before it is applied, and neither happens on an
                // empty body.
                callback?.write(body.dailyPointsHistory)
                applyHistory(body)
            }
        } catch (e: Exception) {
            ErrorReporter.report(scope, e)
        }
    }

    private suspend fun loadHistoryList(scope: CoroutineScope, playerId: String, memberId: String) {
        try {
            val api = getSessionId(this)
            val session = getSession(this)
            // Looks up the cached accessor method, resolving it on first use
            val token = try {
                var method = ReflectionCache.methodCache[-844481318]
                if (method == null) {
                    val capsMode = TextUtils.getCapsMode("", 0, 0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        capsMode,
                        22 - zoomControlsTimeout.sign,
                        (15868 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    ) as Class<*>).getMethod("RatingCompat")
                    ReflectionCache.methodCache[-844481318] = method
                }
                (method as Method).invoke(session) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val response = api.loadList(token, playerId, memberId)
            val list = response.body()
            // An empty body leaves the posted reward data as it was.
            if (list != null) getRewardData(this).postValue(list)
        } catch (e: Exception) {
            ErrorReporter.report(scope, e)
        }
    }

    class DateKeyComparator : Comparator<DailyPoint> {
        override fun compare(o1: DailyPoint, o2: DailyPoint): Int {
            // The operands are swapped, so dates sort newest first and a null date sorts last.
            val d1 = o2.date?.replace("-", "")?.toInt()
            val d2 = o1.date?.replace("-", "")?.toInt()
            return compareValues(d1, d2)
        }
    }
}
