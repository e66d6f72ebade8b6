package com.brisania.lr_android.utils

import android.util.Log

/**
 * The app's error log: each caught exception is logged under the simple class name of the object
 * that caught it.
 */
object ErrorLogger {
    fun logException(source: Any, exception: Throwable) {
        Log.e(source.javaClass.simpleName, exception.message.orEmpty(), exception)
    }

    fun log(source: Any, exception: Throwable) = logException(source, exception)

    fun logDebug(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }
}
