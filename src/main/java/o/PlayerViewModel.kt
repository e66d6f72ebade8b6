/*
 * Loads the player's state and publishes it through LiveData and an optional callback. Three
 * values are read one after another by calling no-argument methods on the injected target through
 * reflection. The reflected methods are cached in a map that all instances share. If the first
 * three values are all present, a child coroutine reads a fourth value, asks the repository for
 * detail and posts the result. Every failure path re-posts the current state and calls onFailure.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.viewmodels.ChallengeLoader as MessageSource
import javax.inject.Inject
import o.ActiveAnnouncementTileFragment as ReflectionRegistry
import java.lang.reflect.Method
import java.util.UUID
import kotlin.math.sign
import kotlinx.coroutines.launch

class PlayerViewModel @Inject constructor(
    private val target: Any,
    private val repository: PlayerRepository
) : ViewModel(), MessageSource {

    /**
     * Written only with postValue, so it can be set from any thread; the new value appears later
     * on the main thread.
     */
    private val stateData = MutableLiveData<PlayerState>()
    val state: LiveData<PlayerState> = stateData

    /**
     * The player's session: fixed for the life of this view model (as TileRewardViewModel keeps
     * its own), sent with the app a tile opens so the opening can be tied to this session.
     */
    val sessionId: String = UUID.randomUUID().toString()

    /**
     * The result comes back only through the callback or through state; nothing is returned to the
     * caller.
     */
    fun load(callback: PlayerCallback? = null) {
        viewModelScope.launch { loadState(callback) }
    }

    fun setState(state: PlayerState) = stateData.postValue(state)

    /**
     * Never null: before anything is posted it builds a fresh default state, which is not stored.
     */
    fun currentState(): PlayerState {
        return stateData.value ?: PlayerState(PlayerStateDefaults.empty(), PlayerStateDefaults.empty())
    }

    /**
     * The context is ignored and no callback is passed, so a failure here only re-posts the state.
     */
    override suspend fun refresh(context: Context) {
        loadState()
    }

    // Looks the named method up once on the resolved class, caches it and calls it on the target;
    // a wrapped failure is rethrown as its cause.
    private fun invokeOnTarget(cacheKey: Int, methodName: String, resolve: () -> Any?): Any? {
        try {
            // The cache is keyed by number alone, so each key must always go with the same method
            // name; on a hit, resolve is not called.
            var method = ReflectionRegistry.methods[cacheKey]
            if (method == null) {
                // resolve must return a Class; anything else throws ClassCastException, which the
                // catch below rethrows as is.
                method = (resolve() as Class<*>).getMethod(methodName)
                ReflectionRegistry.methods[cacheKey] = method
            }
            return (method as Method).invoke(target)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private suspend fun loadState(callback: PlayerCallback? = null) {
        // A null player id ends the load at once, before any request is made.
        val playerId = invokeOnTarget(1262302070, "access001") {
            ReflectionRegistry.resolveClass(
                View.resolveSize(0, 0),
                Color.blue(0) + 21,
                (15868 - TextUtils.indexOf("", "")).toChar()
            )
        } as String? ?: run {
            stateData.postValue(currentState())
            callback?.onFailure()
            return
        }

        val memberId = invokeOnTarget(-241439775, "PlaybackStateCompat") {
            ReflectionRegistry.resolveClass(
                Color.argb(0, 0, 0, 0),
                21 - (ViewConfiguration.getLongPressTimeout() shr 16),
                ((KeyEvent.getMaxKeyCode() shr 16) + 15868).toChar()
            )
        } as String? ?: run {
            stateData.postValue(currentState())
            callback?.onFailure()
            return
        }

        // This value is only checked for null; its content is not used.
        invokeOnTarget(1812533877, "MediaDescriptionCompat") {
            ReflectionRegistry.resolveClass(
                Process.myPid() shr 22,
                (Process.myPid() shr 22) + 21,
                (15868 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
            )
        } ?: run {
            stateData.postValue(currentState())
            callback?.onFailure()
            return
        }

        // A separate launch, so loadState returns before the detail request finishes.
        viewModelScope.launch {
            try {
                // A non-null cast: a null result throws here and goes to the failure path below.
                val remoteName = invokeOnTarget(-844481318, "RatingCompat") {
                    ReflectionRegistry.resolveClass(
                        -1 - TextUtils.lastIndexOf("", '0', 0),
                        ViewConfiguration.getGlobalActionKeyTimeout().sign + 20,
                        (SystemClock.elapsedRealtime().sign + 15867).toChar()
                    )
                } as String
                when (val result = repository.loadDetail(remoteName, playerId, memberId)) {
                    is ApiResult.Success -> {
                        val data = (result.value() as PlayerResponse?)?.data
                        // A success with null data posts nothing and calls neither callback
                        // method.
                        if (data != null) {
                            stateData.postValue(data)
                            callback?.onSuccess(data)
                        }
                    }
                    else -> {
                        stateData.postValue(currentState())
                        callback?.onFailure()
                    }
                }
            } catch (e: Exception) {
                ErrorHandler.handle(this, e)
                stateData.postValue(currentState())
                callback?.onFailure()
            }
        }
    }

    /**
     * Both methods run on the main thread, because viewModelScope dispatches to Main.
     */
    interface PlayerCallback {
        fun onSuccess(state: PlayerState)
        fun onFailure()
    }
}
