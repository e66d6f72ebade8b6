/*
 * Keeps the current Context and passes it to registered listeners. A listener added while a
 * context is present is called with it at once, before it is registered, and each later setContext
 * calls every listener again.
 */
package o

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    @Volatile private var currentContext: Context? = null

    /**
     * The copy-on-write set lets setContext iterate a snapshot while other threads add or remove
     * listeners.
     */
    private val listeners: MutableSet<ContextListener> = CopyOnWriteArraySet<ContextListener>()

    val context: Context? get() = currentContext

    fun addListener(listener: ContextListener) {
        val activity = currentContext
        if (activity != null) {
            listener.onContextAvailable(activity)
        }

        listeners.add(listener)
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }

    fun setContext(activity: Context) {
        currentContext = activity
        for (listener in listeners) {
            listener.onContextAvailable(activity)
        }
    }

    /**
     * Listeners are not told when the context is cleared.
     */
    fun clearContext() {
        currentContext = null
    }
}
