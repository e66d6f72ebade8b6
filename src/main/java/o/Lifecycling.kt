/*
 * Keeps one value of type T for a set of listeners: the first listener triggers computeState and
 * onActive, removing the last triggers onInactive, and setState pushes changes out on the serial
 * executor. A newly added listener gets the current value at once, on the caller's thread.
 */
package o

import android.content.Context
import java.util.LinkedHashSet

/**
 * A base implementation of bookkeeping to notify observers about the state changes.
 * Subclasses must implement [computeState] in order to determine
 * the current state.
 */
abstract class Lifecycling<T> protected constructor(context: Context,
                                                    private val executor: BackgroundExecutor) {
    private val appContext: Context
    private val observers: MutableSet<StateListener<T>>
    private var currentState: T? = null

    abstract fun computeState(): T
    abstract fun onActive()
    abstract fun onInactive()
    private val lock: Any

    init {
        appContext = context.applicationContext
        observers = LinkedHashSet()
        lock = Any()
    }

    protected fun getAppContext(): Context {
        return appContext
    }

    fun addObserver(observer: StateListener<T>) {
        synchronized(lock) {
            // A duplicate add returns false, so it gets no dispatch and causes no second
            // activation.
            if (observers.add(observer)) {
                if (observers.size == 1) {
                    currentState = computeState()
                    AppLogger.instance()!!.log(LogTags.trackerTag(),
                            this.javaClass.simpleName + ": initial state = " + currentState)
                    onActive()
                }
                observer.dispatch(currentState)
            }
        }
    }

    fun removeObserver(observer: StateListener<T>) {
        synchronized(lock) {
            if (observers.remove(observer)) {
                // Only the step from one listener to none deactivates; currentState is kept and is
                // recomputed on the next first add.
                if (observers.isEmpty()) {
                    onInactive()
                }
            }
        }
    }

    fun setState(t: T) {
        synchronized(lock) {
            // A null state is never treated as unchanged, so observers are always notified then.
            if (currentState != null && currentState == t) return
            currentState = t
            // The copy is taken under the lock, so the later dispatch loops over a list that adds
            // and removes cannot change.
            val observers = this.observers.toList()
            executor.serialExecutor().execute(Runnable { Lifecycling.Companion.dispatchAll(observers, this@Lifecycling) })
        }
    }

    companion object {
        private fun <T> dispatchAll(observers: List<StateListener<T>>, lifecycling: Lifecycling<T>) {
            for (observer in observers) {
                // Reads currentState when the task runs, so queued tasks may all deliver the
                // latest value.
                observer.dispatch(lifecycling.currentState)
            }
        }
    }
}
