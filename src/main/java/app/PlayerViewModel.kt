/*
 * Fetches a player from the repository for the id read from the session and reports the outcome
 * through a Callback. The id getter and a Boolean-taking method on the session are resolved by
 * reflection and stored in ReflectionCache.methods, so later calls reuse them. The fetch runs in
 * viewModelScope: Success calls onSuccess and then the session method, while Failure, Pending and
 * any Exception call onError. When the id is null, fetch returns without calling either callback.
 */
package app

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import java.lang.reflect.Method
import kotlinx.coroutines.launch

class PlayerViewModel @Injectable constructor(
    val playerSession: Any,
    private val repository: PlayerRepository,
    private val context: BaseApplication
) : ViewModel() {

    interface Callback {
        fun onSuccess()
        fun onError()
    }

    fun fetch(callback: Callback) {
        val session = playerSession
        // The session's player id getter is looked up reflectively and cached by key.
        val playerId = try {
            var getter = ReflectionCache.methods.get(1262302070)
            if (getter == null) {
                getter = (ReflectionCache.loadClass(
                    TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 21,
                    (KeyEvent.normalizeMetaState(0) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ReflectionCache.methods.put(1262302070, getter)
            }
            (getter as Method).invoke(session) as String?
        } catch (e: Throwable) {
            // Unwraps the cause so an exception thrown by the invoked method propagates as itself;
            // this runs before launch, so it reaches the caller of fetch directly.
            throw e.cause ?: e
        }
        if (playerId == null) {
            // No callback fires in this case, so the caller gets no signal.
            return
        }
        viewModelScope.launch {
            try {

                when (val result = repository.fetchPlayer(playerId)) {
                    is NetworkResult.Success -> {

                        // onSuccess runs before read(false) is applied to the session.
                        callback.onSuccess()
                        // Passes false to the session's read(Boolean), looked up reflectively.
                        try {
                            var setter = ReflectionCache.methods.get(1872190518)
                            if (setter == null) {
                                val firstFriction = ViewConfiguration.getScrollFriction()
                                val secondFriction = ViewConfiguration.getScrollFriction()
                                setter = (ReflectionCache.loadClass(
                                    1 - (if (firstFriction > 0.0f) 1 else if (firstFriction == 0.0f) 0 else -1),
                                    22 - (if (secondFriction > 0.0f) 1 else if (secondFriction == 0.0f) 0 else -1),
                                    (15868 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                                ) as Class<*>).getMethod("read", Boolean::class.javaObjectType)
                                ReflectionCache.methods.put(1872190518, setter)
                            }
                            (setter as Method).invoke(playerSession, false)
                        } catch (e: Throwable) {
                            // Rethrown inside the outer try, so an Exception here still reaches
                            // onError even though onSuccess has already fired.
                            throw e.cause ?: e
                        }
                    }
                    is NetworkResult.Failure -> {
                        callback.onError()
                    }
                    else -> {
                        // Covers Pending, the only other subclass of the sealed type.
                        callback.onError()
                    }
                }
            } catch (e: Exception) {
                callback.onError()
                // Inside launch, this refers to the coroutine scope, so that scope is the receiver
                // passed to the reporter.
                ExceptionReporter.report(this, e)
            }
        }
    }
}
