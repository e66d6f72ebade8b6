/*
 * Runs a scheduled job that checks with a server whether this app is out of date and, if so, asks
 * the Ignite service SDK to install the newer build. It only does this when the user has
 * explicitly opted in to auto-update and the app was not installed from the Play Store. onStartJob
 * applies those checks and connects to the SDK. startUpdateCheck moves the blocking HTTPS request
 * onto a new thread, where checkLatestVersion builds the request from device facts and stored
 * metadata, then triggers the install. Both the request and the install read the same shared
 * preferences through getUpdateMetadata, and responseCallback records install start and failure.
 */
package com.welsavel.ignite.cl.aidl.jobs

import app.analytics.AnalyticsBroadcaster
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import app.annotation.DeviceInfo
import app.annotation.SettingsStore
import com.brisania.rewarded_play.R
import com.welsavel.ignite.cl.aidl.IgniteServiceSdk
import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.Response
import com.welsavel.ignite.cl.aidl.client.models.TaskInfo
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import org.json.JSONException
import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import app.updater.AppUpdaterJobUtils

class AppUpdaterJobService : JobService() {

    /**
     * Returns false when there is nothing to do, which tells the scheduler the job is already
     * over. It returns true when the work goes on in a connection callback or on another thread,
     * which must then call jobFinished itself.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        Log.d(TAG, "Job Started")
        val prefs = applicationContext.getSharedPreferences(
            "SERVICE_LAYER_SHARED_PREF",
            Context.MODE_PRIVATE
        )
        // The key is read as three states: a missing key gives null. So only a stored true lets
        // the job go on; a stored false and a never-set key both end it.
        val optIn = if (prefs.contains("KEY_AUTO_UPDATE_OPT_IN")) {
            prefs.getBoolean("KEY_AUTO_UPDATE_OPT_IN", false)
        } else null
        if (optIn != true) {
            return false
        }
        if (AppUpdaterJobUtils.isInstalledFromPlayStore(applicationContext)) {
            return false
        } else {
            // A missing extras bundle or a missing key both lead to an empty secret, which is
            // still passed to init.
            val secret = params?.extras?.getString("KEY_APP_CLIENT_SECRET") ?: ""
            // The secret itself is never written to the log.
            Log.d(TAG, "Client Secret In Job: ${if (secret.isEmpty()) "" else "****"}")
            IgniteServiceSdk.init(applicationContext, secret)
            // When the SDK is already connected, connect is skipped and the check starts at once.
            // Both branches send the same analytics event before checking.
            if (IgniteServiceSdk.instance().isConnected()) {
                Log.d(TAG, "SL API Connected")
                AnalyticsBroadcaster.sendAnalyticsEvent(applicationContext, 110009, null)
                startUpdateCheck(params)
            } else {
                Log.d(TAG, "SL API Not Connected, Trying to Connect.")
                IgniteServiceSdk.instance().connect(object : IConnectionCallback {
                    override fun onConnected() {
                        Log.d(TAG, "SL API Connected")
                        AnalyticsBroadcaster.sendAnalyticsEvent(applicationContext, 110009, null)
                        startUpdateCheck(params)
                    }

                    override fun onDisconnected(errorMessage: String?) {
                        Log.d(
                            TAG,
                            "SL API Not Connected. Job will be scheduled next time. [Error: $errorMessage]"
                        )
                        AnalyticsBroadcaster.sendAnalyticsEvent(applicationContext, 110009, null)
                        // Passing false to jobFinished asks the scheduler not to retry after this
                        // failed connection.
                        jobFinished(params, false)
                    }
                })
            }
            // Tells the scheduler the work is still pending until jobFinished is called.
            return true
        }
    }

    fun startUpdateCheck(params: JobParameters?) {
        // The check does blocking network I/O, which Android does not allow on the main thread
        // where onStartJob runs, so it gets its own thread.
        Thread {
            checkLatestVersion(params)
        }.start()
    }

    fun checkLatestVersion(params: JobParameters?) {
        // Device facts go into a separate object, which is nested under "deviceFeatures" in the
        // request.
        val body = JSONObject()
        body.put(
            "DeviceAPI",
            DeviceInfo.getSdkVersion()
        )
        body.put(
            "Density",
            Resources.getSystem().displayMetrics.density
        )
        body.put(
            "DeviceFirmware",
            Build.VERSION.INCREMENTAL
        )
        body.put(
            "DeviceManufacturer",
            DeviceInfo.getManufacturer()
        )
        body.put(
            "DeviceModel",
            Build.MODEL
        )
        body.put(
            "DeviceOS",
            Build.VERSION.RELEASE
        )
        val bodyMain = JSONObject()
        bodyMain.put(
            "packageName",
            packageName
        )

        // API 33 and later use the PackageInfoFlags overload; older releases fall back to the
        // deprecated overload that takes int flags.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        }
        // getLongVersionCode reads the version code as a long, so the server compares against the
        // full value on every API level.
        bodyMain.put(
            "versionCode",
            PackageInfoCompat.getLongVersionCode(packageInfo)
        )
        bodyMain.put(
            "autoUpdate",
            true
        )
        bodyMain.put("deviceFeatures", body)
        bodyMain.put("metadata", getUpdateMetadata())
        Log.d(TAG, "Latest Version Request Body: $bodyMain")
        // The server's base URL comes from a string resource, and the endpoint path is appended to
        // it.
        val baseUrl = resources.getString(R.string.DIALOG_THEME)
        val urlString = "$baseUrl/v2/apk/latest_version"
        val urlConnection = (URL(urlString).openConnection() as HttpsURLConnection).apply {
            requestMethod = "POST"
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Accept", "application/json")
            doInput = true
            doOutput = true
        }
        // null when the check failed or could not be read
        val isLatestVersion = try {
            // If the 200 response body is not JSON or lacks a boolean "latest_version", a
            // JSONException is thrown. The catch below turns it into null, just like a network
            // failure.
            val outputStreamWriter = OutputStreamWriter(urlConnection.outputStream)
            outputStreamWriter.write(bodyMain.toString())
            outputStreamWriter.flush()
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                val reader = urlConnection.inputStream.bufferedReader()
                val response = reader.use { bf ->
                    bf.readText()
                }
                Log.d(TAG, "Host App Check Latest Version Response Data: $response")
                JSONObject(response).getBoolean("latest_version")
            } else {
                Log.d(
                    TAG,
                    "Host App Check Latest version Response Error: [${urlConnection.responseCode} ${urlConnection.responseMessage}]"
                )
                null
            }
        } catch (e: Exception) {
            Log.d(TAG, "Host App Check Latest Version Exception: ${e.localizedMessage}")
            null
        } finally {
            // Running disconnect in finally releases the connection whether the request succeeds,
            // returns an error status or throws.
            urlConnection.disconnect()
        }

        // Only an explicit false starts an install; true or null go straight to finishing the job.
        // For example, the body {"latest_version":false} leads to install, while a 500 status
        // gives null and skips it.
        if (isLatestVersion == false) {
            // The metadata is read again from preferences and flagged as an auto-update install,
            // so the request body built earlier stays unchanged.
            val data = getUpdateMetadata()
            data.put("isAutoUpdateInstall", true)
            // optString does not throw when "paymentPartner" is missing.
            val partName = data.optString("paymentPartner")

            Log.d(
                TAG,
                "Host App Update Installation Start Using SL API."
            )
            val metadata = Bundle()
            metadata.putString(
                "partnerMetadata",
                data.toString()
            )
            // The value from hashMapOf is a HashMap, which is Serializable, so it can go into the
            // Bundle. It maps this app's package name to the partner name.
            metadata.putSerializable(
                "application_payment_partner_name",
                hashMapOf(applicationContext.packageName to partName)
            )
            // install expects installation-specific type parameters, so responseCallback is cast
            // to them. Its methods then cast each argument back down before use.
            @Suppress("UNCHECKED_CAST")
            IgniteServiceSdk.instance().install(
                packageName,
                responseCallback as IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>,
                metadata
            )
        }
        // jobFinished ends the job without rescheduling. Install progress arrives through
        // responseCallback and is not awaited here.
        jobFinished(params, false)
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d(TAG, "Job Stopped")
        // Returning false means a job stopped by the system is not rescheduled. The worker thread
        // is not interrupted here.
        return false
    }

    /**
     * A missing or malformed stored string yields an empty object. Either way, the returned object
     * carries callingPackageName.
     */
    fun getUpdateMetadata(): JSONObject {
        val prefs = applicationContext.getSharedPreferences(
            "SERVICE_LAYER_SHARED_PREF",
            Context.MODE_PRIVATE
        )
        val jsonString = prefs.getString("KEY_APP_UPDATE_METADATA", null)
        Log.d(TAG, "Metadata String From Host App: $jsonString")
        val metadata = try {
            if (jsonString == null) {
                JSONObject()
            } else {
                JSONObject(jsonString)
            }
        } catch (_: JSONException) {
            JSONObject()
        }
        metadata.put(
            "callingPackageName",
            applicationContext.packageName
        )
        return metadata
    }

    /**
     * Three methods only log; onStart and onError also update the stored update-start flag.
     */
    val responseCallback = object : IResponseCallback<Response, com.welsavel.ignite.cl.aidl.client.models.error.Error, Progress> {
        override fun onScheduled(taskInfo: TaskInfo) {
            Log.d(TAG, "onScheduled(${taskInfo.application})")
        }

        override fun onSuccess(response: Response) {
            response as InstallationResponse
            Log.d(TAG, "onSuccess(${response.application})")
        }

        override fun onStart(taskInfo: TaskInfo) {
            Log.d(TAG, "onStart(${taskInfo.application})")
            // Records that an update is under way; onError sets this flag back to false.
            SettingsStore(applicationContext).setAppUpdateStart(true)
        }

        override fun onProgress(progress: Progress) {
            progress as InstallationProgress
            Log.d(TAG, "onProgress(${progress.application} = ${progress.value.toInt()})")
        }

        override fun onError(error: com.welsavel.ignite.cl.aidl.client.models.error.Error) {
            error as InstallationError
            Log.d(TAG, "onError(${error.application} = ${error.message})")
            val data = Intent()
            SettingsStore(applicationContext).setAppUpdateStart(false)
            // The broadcast carries only an action and no extras, so any receiver registered for
            // it learns only that the update failed.
            data.action = "com.welsavel.ignite.ACTION_APP_UPDATE_FAILED"
            applicationContext.sendBroadcast(data)
        }
    }

    companion object {
        private const val TAG = "[AppUpdaterJobService]"
    }
}
