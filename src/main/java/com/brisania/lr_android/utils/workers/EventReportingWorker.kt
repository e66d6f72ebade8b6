/*
 * Runs one event report as a WorkManager job. `enqueue` packs the name, source and JSON-encoded
 * parameters into the work input. `doWork` decodes that input and passes it to the injected
 * EventSender. It then waits on a one-count latch until `Callback` reports success or failure.
 * `doWork` and `Callback` share the latch and the `result` variable, so `result` is read only
 * after `countDown`. `getForegroundInfo` supplies the notification that an expedited run can
 * require.
 */
package com.brisania.lr_android.utils.workers

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.brisania.rewarded_play.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.EntryPointAccessors
import java.io.StringReader
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.EventSender
import o.EventSenderFactory
import o.Logger
import o.Tracker

internal class EventReportingWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Built on first use inside `doWork` through the application's Hilt entry point, so the
     * worker's constructor never touches the dependency graph.
     */
    private val eventSender: EventSender by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, EventSenderFactory::class.java).create()
    }

    override suspend fun doWork(): Result {
        val eventName = inputData.getString(KEY_EVENT_NAME)
        val eventSource = inputData.getString(KEY_EVENT_SOURCE)
        val eventParamsJsonString = inputData.getString(KEY_EVENT_PARAMS)

        Logger.info(this, "$eventName work started")

        return try {
            val latch = CountDownLatch(1)
            // Overwritten by `Callback` before it counts down the latch; it stays failure when
            // there is no event name.
            var result: Result = Result.failure()

            eventName?.let {
                val jsonDecoder = Gson()
                val type = object : TypeToken<HashMap<String, Any?>>() {}.type

                val eventParamsMap: HashMap<String, Any?> = try {
                    val token = TypeToken.get(type)
                    val decoded = if (eventParamsJsonString == null) {
                        null
                    } else {
                        jsonDecoder.fromJson(StringReader(eventParamsJsonString), token)
                    }
                    // A null or non-object JSON string fails here and falls into the catch. For
                    // example, a missing params string makes `!!` throw, the map becomes empty,
                    // and the event is still sent without parameters.
                    decoded!! as HashMap<String, Any?>
                } catch (e: Exception) {
                    Logger.warn(this, "Failed to parse event parameters JSON")
                    HashMap()
                }

                eventSender.send(
                    eventName,
                    eventSource,
                    eventParamsMap,
                    listener = Callback({ result = it }, latch),
                )
            }

            // Without an event nothing will release the latch
            if (eventName == null) {
                latch.countDown()
            }

            // Run the potentially-blocking operation on an IO thread
            withContext(Dispatchers.IO) {
                Tracker.flush()
                // Blocks an IO thread rather than the worker's dispatcher until `Callback` or the
                // no-event branch counts down, then returns whatever `result` holds.
                latch.await()
                result
            }

        } catch (e: Exception) {
            // Any exception, cancellation included since `CancellationException` is an
            // `Exception`, ends as failure after another `Tracker.flush` call.
            Logger.logException(this, e)
            Tracker.flush()
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = NotificationCompat.Builder(applicationContext, "default")
            .setContentTitle("Your App is Running")
            .setSmallIcon(R.mipmap.ic_notification)
            .build()

        return ForegroundInfo(FOREGROUND_NOTIFICATION_ID, notification)
    }

    /**
     * Bridges the listener interface back to `doWork`: each outcome writes the result first and
     * then releases the single latch count.
     */
    private class Callback(
        private val result: ((Result) -> Unit),
        private val latch: CountDownLatch,
    ) : EventSender.Listener {
        override fun onSuccess() {
            // Assigned before `countDown`, so the latch's happens-before ordering guarantees the
            // waiting thread sees this value.
            result.invoke(Result.success())
            latch.countDown()
        }

        override fun onFailure() {
            result.invoke(Result.failure())
            latch.countDown()
        }
    }

    companion object {
        private const val KEY_EVENT_NAME = "EVENT_NAME"
        private const val KEY_EVENT_SOURCE = "EVENT_SOURCE"
        private const val KEY_EVENT_PARAMS = "EVENT_PARAMS"
        private const val FOREGROUND_NOTIFICATION_ID = 1

        /**
         * Hands an event to the worker, so it is sent even when the caller's process ends first;
         * expedited, as the foreground notification above allows.
         */
        fun enqueue(context: Context, eventName: String, eventSource: String?, parameters: HashMap<String, Any?>) {
            // Parameters travel as one JSON string because WorkManager `Data` accepts only
            // primitives, strings and their arrays; `doWork` decodes it back into a map.
            val input = workDataOf(KEY_EVENT_NAME to eventName, KEY_EVENT_SOURCE to eventSource, KEY_EVENT_PARAMS to Gson().toJson(parameters))
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<EventReportingWorker>().setInputData(input)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build())
        }
    }
}
