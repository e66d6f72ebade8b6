package common

import android.util.Log

/**
 * The app's debug log: each line is tagged with the simple class name of the object that logs it.
 */
object AppLogger {
    fun log(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }

    fun logInfo(source: Any, message: String) {
        Log.i(source.javaClass.simpleName, message)
    }

    fun logWarning(source: Any, message: String) {
        Log.w(source.javaClass.simpleName, message)
    }

    fun logError(source: Any, message: String) {
        Log.e(source.javaClass.simpleName, message)
    }

    fun logError(source: Any, error: Throwable) {
        Log.e(source.javaClass.simpleName, error.message, error)
    }

    fun logException(source: Any, message: String, exception: Throwable?) {
        Log.e(source.javaClass.simpleName, message, exception)
    }

    fun error(source: Any, message: String) {
        Log.e(source.javaClass.simpleName, message)
    }
}
