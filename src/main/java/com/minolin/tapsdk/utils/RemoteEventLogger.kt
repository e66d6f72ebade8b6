package com.minolin.tapsdk.utils

import com.minolin.tapsdk.MinoLin
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal object RemoteEventLogger {
    private const val DEBUG_EVENT_END_POINT = "https://staging.events.example/supply_api/v4/events"
    private const val PROD_EVENT_END_POINT = "https://api.events.example/supply_api/v4/events"

    private const val TAG = "TRLog_REL"

    /**
     * Posts an event asynchronously.
     *
     * @param logLevel the log level
     * @param platformType the platform type ("sdk" for this platform)
     * @param tag the name of the constructing class
     * @param message the message to log
     * @param throwable an error to include in the log message
     */
    fun postEvent(
        logLevel: Int,
        platformType: String,
        tag: String,
        message: String,
        throwable: Throwable? = null
    ) {
        // Each call starts its own coroutine on the IO dispatcher, so the caller returns before
        // the request is made. Events from separate calls may arrive in any order.
        CoroutineScope(Dispatchers.IO).launch {
            internalPostEvent(logLevel, platformType, tag, message, throwable)
        }
    }

    /**
     * Synchronously posts an event.
     *
     * @param logLevel the log level
     * @param platformType the platform type ("sdk" for this platform)
     * @param tag the name of the constructing class
     * @param message the message to log
     * @param throwable an error to include in the log message
     */
    private fun internalPostEvent(
        logLevel: Int,
        platformType: String,
        tag: String,
        message: String,
        throwable: Throwable? = null
    ) {
        // This runs before the try block, so a failure here is not handled by its catch.
        val memSnapshot = ActivityUtils.memorySnapshot(MinoLin.application)
        var out = "$message $memSnapshot "

        // The full stack trace goes after the message and memory snapshot, all in the single
        // "message" field.
        if (throwable != null) {
            val sw = StringWriter()
            throwable.printStackTrace(PrintWriter(sw))
            val msg = sw.toString()
            out += msg
        }

        try {
            val httpHelper = HttpHelper(PROD_EVENT_END_POINT, MinoLin.headers )

            val jsonObject = JSONObject()
            jsonObject.put("log_level", logLevel)
            jsonObject.put("platform_type", platformType)
            jsonObject.put("tag", tag)
            jsonObject.put("message", out)

            val jsonObjectString = jsonObject.toString()
            val response = httpHelper.post(jsonObjectString)

            LogUtils.internal(TAG, "posted remote event to $PROD_EVENT_END_POINT response: $response eventPayload: $jsonObject")
        } catch (t: Throwable) {
            LogUtils.internal(TAG, "internalPostEvent failed: $t")
        }
    }
}
