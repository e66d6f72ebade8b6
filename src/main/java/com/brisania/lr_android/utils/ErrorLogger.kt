/*
 * Writes messages and caught exceptions to Android's log, tagged with the simple class name of the
 * source object passed in. Many names are aliases that forward to logException, logDebug,
 * logWarning or logError, so callers can use whichever name they know. The log level comes from
 * the method called, not from the message.
 */
package com.brisania.lr_android.utils

import android.util.Log

/**
 * The app's log: each message or caught exception is logged under the simple class name of the
 * object that logs it, at the level the method's name gives.
 */
object ErrorLogger {
    fun logException(source: Any, exception: Throwable) {
        // The exception's message is the log text, or empty when it has none; the throwable is
        // passed too, so its stack trace is logged.
        Log.e(source.javaClass.simpleName, exception.message.orEmpty(), exception)
    }

    fun log(source: Any, exception: Throwable) = logException(source, exception)

    fun logDebug(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }

    /**
     * Logs at info level, whereas the log overload that takes an exception logs at error level.
     */
    fun log(source: Any, message: String) {
        Log.i(source.javaClass.simpleName, message)
    }

    fun logInfo(source: Any, message: String) {
        Log.i(source.javaClass.simpleName, message)
    }

    fun logMessage(source: Any, message: String) {
        Log.i(source.javaClass.simpleName, message)
    }

    fun logWarning(source: Any, message: String) {
        Log.w(source.javaClass.simpleName, message)
    }

    fun logError(source: Any, message: String) {
        Log.e(source.javaClass.simpleName, message)
    }

    fun logError(source: Any, exception: Throwable) = logException(source, exception)

    fun logError(source: Any, message: String, exception: Throwable?) {
        Log.e(source.javaClass.simpleName, message, exception)
    }

    fun logScopedError(source: Any, message: String) = logError(source, message)

    fun logFailure(source: Any, message: String) = logError(source, message)

    fun warn(callee: Any, body: String) = logWarning(callee, body)

    fun error(callee: Any, exception: Throwable) = logException(callee, exception)

    fun debug(source: Any, message: String) = logDebug(source, message)

    /**
     * Takes the exception before the message, unlike logError, but writes the same error-level
     * entry.
     */
    fun write(source: Any, exception: Throwable, message: String) {
        Log.e(source.javaClass.simpleName, message, exception)
    }
}
