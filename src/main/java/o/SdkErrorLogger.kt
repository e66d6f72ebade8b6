package o

import android.util.Log

/**
 * Reports an error that a call into an outside SDK threw, with what the caller was doing, tagged
 * with the simple class name of the object that reports it.
 */
object SdkErrorLogger {
    fun write(source: Any, error: Throwable, message: String) {
        Log.e(source.javaClass.simpleName, message, error)
    }
}
