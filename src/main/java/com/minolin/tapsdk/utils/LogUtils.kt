/*
 * Sends messages to Logcat under a "[TR] "-prefixed tag, but i, e and d write only while the
 * shared currentLogLevel is DEBUG and otherwise return -1. internal never writes and always
 * returns -1.
 */
package com.minolin.tapsdk.utils

import android.util.Log
import com.minolin.tapsdk.state.LogLevel

/**
 * Utility for Logging
 */
internal class LogUtils {
    companion object {
        fun internal(tag: String, message: String): Int {
            return -1
        }

        fun i(tag: String, message: String, error: Throwable? = null): Int {
            return if(currentLogLevel == LogLevel.DEBUG) {
                Log.i("[TR] $tag", message, error)
            } else -1
        }

        fun e(tag: String, message: String, error: Throwable? = null): Int {
            return if(currentLogLevel == LogLevel.DEBUG) {
                Log.e("[TR] $tag", message, error)
            } else -1
        }

        fun d(tag: String, message: String): Int {
            return if(currentLogLevel == LogLevel.DEBUG) {
                Log.d("[TR] $tag", message)
            } else -1
        }

        /**
         * Defaults to ERROR, so nothing is written until some caller sets DEBUG.
         */
        var currentLogLevel: LogLevel = LogLevel.ERROR
    }
}
