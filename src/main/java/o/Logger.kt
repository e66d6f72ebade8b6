package o

import android.util.Log

/**
 * The app's log, tagged with the simple class name of the object that logs.
 */
object Logger {
    private fun tag(source: Any): String = source.javaClass.simpleName.ifEmpty { source.javaClass.name }

    fun debug(source: Any, message: String) {
        Log.d(tag(source), message)
    }

    fun info(source: Any, message: String) {
        Log.i(tag(source), message)
    }

    fun warn(source: Any, message: String) {
        Log.w(tag(source), message)
    }

    fun error(source: Any, message: String) {
        Log.e(tag(source), message)
    }

    fun logException(source: Any, throwable: Throwable) {
        Log.e(tag(source), throwable.message ?: throwable.javaClass.name, throwable)
    }
}
