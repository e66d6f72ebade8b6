package common

import android.util.Log

/**
 * Reports a caught error with what the caller knew about it, tagged with the simple class name of
 * the object that reports it.
 */
object ErrorReporter {
    fun report(service: Any, error: Throwable, message: String?, errorDescription: Map<String, Any?>) {
        Log.e(service.javaClass.simpleName, "${message.orEmpty()} $errorDescription", error)
    }

    fun report(service: Any, error: Throwable) {
        Log.e(service.javaClass.simpleName, error.message.orEmpty(), error)
    }

    fun report(service: Any, message: String) {
        Log.e(service.javaClass.simpleName, message)
    }
}
