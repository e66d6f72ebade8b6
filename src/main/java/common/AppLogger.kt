package common

import android.util.Log

/**
 * The app's debug log: each line is tagged with the simple class name of the object that logs it.
 */
object AppLogger {
    fun log(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }

    fun error(source: Any, message: String) {
        Log.e(source.javaClass.simpleName, message)
    }
}
