/*
 * Schedules and cancels one JobScheduler job, ID 987656789, that runs AppUpdaterJobService, and
 * reports each change with an analytics event and a broadcast. Scheduling is skipped when the
 * preference-gated install-source check says the app came from the Play Store. Both schedule and
 * cancel first ask the scheduler whether the job is pending, so a repeated call sends no second
 * event or broadcast. The job carries the client secret in its extras and waits for an unmetered
 * network, charging and idle. sendUpdateSuccess broadcasts success and then loads a stored
 * tracking URL in a WebView.
 */
package app.updater

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import app.analytics.AnalyticsBroadcaster
import com.welsavel.ignite.cl.aidl.jobs.AppUpdaterJobService

object AppUpdaterJobUtils {

    /**
     * Whether the [AppUpdaterJobService] Job scheduling is pending or not
     */
    @JvmStatic
    fun isAppUpdaterJobPending(context: Context) : Boolean {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // getPendingJob gives null when no job with this ID is pending for the app, so false means
        // nothing is scheduled.
        return jobScheduler.getPendingJob(987656789) != null
    }

    /**
     * Schedule [AppUpdaterJobService] Job
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun scheduleAppUpdaterJob(context: Context, clientSecret: String) {
        Log.d("[AppUpdaterJobUtils]", "Scheduling App Updater Job")
        // Don't schedule the job when the install-source check reports a Play Store install.
        if (isInstalledFromPlayStore(context)) {
            Log.d("[AppUpdaterJobUtils]", "App Updater Job Schedule Blocked by Check Install Source")
            return
        }
        // Job is already scheduled, do nothing and return.
        if (isAppUpdaterJobPending(context)) {
            Log.d("[AppUpdaterJobUtils]", "App Updater Job Already Scheduled. Not sending Job Scheduled broadcast.")
            return
        }
        // Set the parameters of the job
        val serviceComponent = ComponentName(context, AppUpdaterJobService::class.java)
        // The fixed ID 987656789 is the same one the pending check and cancelAppUpdaterJob look
        // up. Scheduling again under it would replace the pending job, which the check above
        // avoids. All three constraints must hold together before the job runs.
        val builder = JobInfo.Builder(987656789, serviceComponent)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
            .setRequiresCharging(true)
            .setRequiresDeviceIdle(true)
        val bundle = PersistableBundle()
        // The secret travels in the job's extras under KEY_APP_CLIENT_SECRET, so anything reading
        // it must use the same key.
        bundle.putString("KEY_APP_CLIENT_SECRET", clientSecret)
        builder.setExtras(bundle)
        // Schedule the job
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val scheduleResult = jobScheduler.schedule(builder.build())
        // Only RESULT_SUCCESS leads to analytics event 110007 and the scheduled broadcast. On
        // failure nothing is retried here, and the next call to this method tries again.
        if (scheduleResult == JobScheduler.RESULT_SUCCESS) {
            Log.d("[AppUpdaterJobUtils]", "App Updater Job Schedule Success with ID 987656789. Sending Job Scheduled broadcast.")
            AnalyticsBroadcaster.sendAnalyticsEvent(context, 110007, null)
            broadcastJobScheduled(context)
        } else {
            Log.d("[AppUpdaterJobUtils]", "App Updater Job Schedule Failed. Job will be scheduled next time.")
        }
    }

    /**
     * Cancel [AppUpdaterJobService] scheduled Job
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun cancelAppUpdaterJob(context: Context) {
        Log.d("[AppUpdaterJobUtils]", "Cancelling App Updater Job")
        // Job is already removed, do nothing and return.
        if (!isAppUpdaterJobPending(context)) {
            Log.d("[AppUpdaterJobUtils]", "App Updater Job Already cancelled. Not sending Job Cancelled broadcast.")
            return
        }
        // Get the Job and cancel it
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val jobToCancel = jobScheduler.getPendingJob(987656789)
        // The !! relies on the pending check just above having found this job.
        jobScheduler.cancel(jobToCancel!!.id)
        Log.d("[AppUpdaterJobUtils]", "App Updater Job Cancel Success. Sending Job cancelled broadcast.")
        // Event 110008 is the cancel counterpart of 110007, which is sent on scheduling.
        AnalyticsBroadcaster.sendAnalyticsEvent(context, 110008, null)
        broadcastJobCancelled(context)
    }

    /**
     * If the install-source check flag is set, tells whether the current app was
     * installed through the Google Play Store; false otherwise
     */
    @JvmStatic
    fun isInstalledFromPlayStore(context: Context): Boolean {
        // The install source is queried only when the stored flag exists and is true. A missing
        // key leaves the flag null, and like false it returns false without asking the package
        // manager.
        val sharedPreferences = context.getSharedPreferences("SERVICE_LAYER_SHARED_PREF", Context.MODE_PRIVATE)
        var checkInstallSourceFlag: Boolean? = null
        if (sharedPreferences.contains("KEY_APP_UPDATE_CHECK_INSTALL_SOURCE")) {
            checkInstallSourceFlag = sharedPreferences.getBoolean("KEY_APP_UPDATE_CHECK_INSTALL_SOURCE", false)
        }
        Log.d("[AppUpdaterJobService]", "Check Install Source flag is: $checkInstallSourceFlag")
        if (checkInstallSourceFlag != true) {
            return false
        }
        // If the lookup below throws, this initial value is kept and the method returns false.
        var lastInstallSourceName = ""
        // getInstallSourceInfo exists from API 30 (R); older levels use getInstallerPackageName
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val installSourceInfo = context.packageManager.getInstallSourceInfo(context.packageName)
                // The template turns a null installer into the text "null", which never matches
                // the Play Store package, so an unknown installer gives false.
                lastInstallSourceName = "${installSourceInfo.installingPackageName}"
            } catch (e: PackageManager.NameNotFoundException) {
                // Suppress the Exception and move forward.
            }
        } else {
            lastInstallSourceName = "${context.packageManager.getInstallerPackageName(context.packageName)}"
        }
        Log.d("[AppUpdaterJobService]", "Last Install Source name is: $lastInstallSourceName")
        // com.android.vending is the Play Store's package name.
        return lastInstallSourceName == "com.android.vending"
    }

    /**
     * Broadcast for Job Scheduled
     */
    private fun broadcastJobScheduled(context: Context) {
        // Only an action is set, so any receiver registered for this action gets the broadcast.
        val appUpdateJobScheduledIntent = Intent()
        appUpdateJobScheduledIntent.action = "com.welsavel.ignite.ACTION_APP_UPDATE_JOB_SCHEDULED"
        context.sendBroadcast(appUpdateJobScheduledIntent)
    }

    /**
     * Broadcast for Job Cancelled
     */
    private fun broadcastJobCancelled(context: Context) {
        // Same pattern as broadcastJobScheduled, with the cancelled action.
        val appUpdateJobCancelledIntent = Intent()
        appUpdateJobCancelledIntent.action = "com.welsavel.ignite.ACTION_APP_UPDATE_JOB_CANCELLED"
        context.sendBroadcast(appUpdateJobCancelledIntent)
    }

    /**
     * Send broadcast for Success update
     */
    @JvmStatic
    fun sendUpdateSuccess(context: Context) {
        // Broadcasts success first and then runs the optional tracking call, so the broadcast goes
        // out even when no tracking URL is stored.
        Log.d("[AppUpdaterJobUtils]", "App Update success. Sending broadcast.")
        // Send broadcast for app update success
        val appUpdateSuccessIntent = Intent()
        appUpdateSuccessIntent.action = "com.welsavel.ignite.ACTION_APP_UPDATE_SUCCESS"
        context.sendBroadcast(appUpdateSuccessIntent)

        // Call MMP URL Tracking
        val sharedPreferences = context.getSharedPreferences("SERVICE_LAYER_SHARED_PREF", Context.MODE_PRIVATE)
        // This is null when the key was never stored. That case and any value that is not http or
        // https fall to the else branch.
        val updateUrl = sharedPreferences.getString("KEY_MMP_URL", null)
        Log.d("[AppUpdaterJobUtils]", "MMP Url Tracking Url from preference: $updateUrl")
        if(updateUrl != null && URLUtil.isNetworkUrl(updateUrl)) {
            Log.d("[AppUpdaterJobUtils]", "Calling MMP Url Tracking Url: $updateUrl")
            // A WebView must be built and used on the main thread, so this method needs to be
            // called there. A new one is made on each call and kept in no field.
            val webView = WebView(context)
            val webSettings: WebSettings = webView.settings
            webSettings.allowFileAccess = false
            // Scripts on the loaded page can run, while local file access is off and the cache is
            // bypassed, so each call goes to the network.
            webSettings.javaScriptEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Hidden from accessibility services, since it is not added to any view here.
            webView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            webView.webViewClient = object : WebViewClient() {
                // Both error callbacks only log, so a failed tracking load never reaches the
                // caller.
                @Suppress("DEPRECATION")
                override fun onReceivedError(
                    view: WebView?, errorCode: Int, description: String?, failingUrl: String?
                )
                {
                    // Silently suppress this error.
                    Log.d("[AppUpdaterJobUtils]", "Error in MMP Callback / URL Tracking. Error: $description")
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    Log.d("[AppUpdaterJobUtils]", "HTTP Error in MMP Callback / URL Tracking." +
                            "Error code: ${errorResponse.statusCode}. Error Reason: ${errorResponse.reasonPhrase}")
                }
            }
            // loadUrl starts the load asynchronously, so this method returns before the tracking
            // request completes.
            webView.loadUrl(updateUrl)
        } else {
            Log.d("[AppUpdaterJobUtils]", "Not Calling MMP Url Tracking. MMP Url Null or Invalid")
        }
    }
}
