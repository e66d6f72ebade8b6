/*
 * Holds one process-wide IIgniteService together with the settings that steer automatic app
 * updates. init() must run first. It saves the application context and client secret, opens a
 * SettingsStore, re-applies any stored auto-update choice by scheduling or cancelling the
 * AppUpdaterJobUtils job, and wraps a new connection in an IgniteServiceWrapper. The other public
 * functions and property getters throw IgniteServiceSdkException while service is null. Because
 * init() assigns service last, a non-null service also means the lateinit fields are set.
 * Preferences written by setAutoUpdateEnabled are read back by the two getters, and getOneDTID
 * reads a cached DTID from the same store.
 */
package com.welsavel.ignite.cl.aidl

import android.content.Context
import android.os.Bundle
import android.util.Log

import ignite.aidl.IgniteServiceWrapper

import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.PropertyDetails
import com.welsavel.ignite.cl.aidl.client.models.PropertyType
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.exceptions.IgniteServiceSdkException

import app.connect.IgniteServiceConnection as HostAppInfo
import app.updater.AppUpdaterJobUtils
import app.annotation.SettingsStore
import app.annotation.bundleToJson
import app.annotation.fromJson

import java.time.Instant

import org.json.JSONException

object IgniteServiceSdk {

    private lateinit var sdkPreference: SettingsStore

    /**
     * This is null until the first init(), and its null check is the initialization guard used
     * throughout.
     */
    private var service: IIgniteService? = null

    const val TAG = "[IgniteServiceSdk]"

    const val ACTION_APP_UPDATE_JOB_SCHEDULED: String =
        "com.welsavel.ignite.ACTION_APP_UPDATE_JOB_SCHEDULED"

    const val ACTION_APP_UPDATE_JOB_CANCELLED: String =
        "com.welsavel.ignite.ACTION_APP_UPDATE_JOB_CANCELLED"

    const val ACTION_APP_UPDATE_SUCCESS: String =
        "com.welsavel.ignite.ACTION_APP_UPDATE_SUCCESS"

    const val ACTION_APP_UPDATE_FAILED: String =
        "com.welsavel.ignite.ACTION_APP_UPDATE_FAILED"

    private lateinit var appContext: Context

    /**
     * The secret is kept so the update job can be scheduled with it from either init() or
     * setAutoUpdateEnabled().
     */
    private lateinit var clientSecret: String

    /**
     * With invalidate false and a connected existing service, the same instance is returned and
     * nothing below runs. With invalidate true, or a disconnected service, everything is rebuilt
     * and the previous instance is replaced.
     */
    fun init(context: Context, clientSecret: String, invalidate: Boolean = false): IIgniteService {
        service?.takeIf {
            !invalidate && instance().isConnected()
        }?.run {
            return service!!
        }

        // Only the application context is kept, so the singleton does not hold an Activity or
        // other short-lived context.
        appContext = context.applicationContext
        this.clientSecret = clientSecret
        sdkPreference = SettingsStore(appContext)

        // The job is touched only when a choice has been stored. With no stored choice, neither
        // schedule nor cancel runs.
        if (sdkPreference.prefs.contains("KEY_AUTO_UPDATE_OPT_IN")) {
            checkAndScheduleAppUpdateJob(
                sdkPreference.prefs.getBoolean(
                    "KEY_AUTO_UPDATE_OPT_IN",
                    false
                )
            )
        }
        // This is assigned last, so code that sees a non-null service can rely on the fields set
        // above.
        service = IgniteServiceWrapper(getServiceConnection(context, clientSecret))
        return service!!
    }

    @Throws(IgniteServiceSdkException::class)
    fun setAutoUpdateEnabled(
        autoUpdateEnabled: Boolean,
        checkInstallSource: Boolean? = false,
        mmpUrl: String? = null,
        metadata: Bundle? = null
    ) {
        // Writes happen only once init() has produced a service; otherwise nothing is stored and
        // the exception below is thrown.
        service?.run {
            sdkPreference.setAutoUpdateOptIn(autoUpdateEnabled)
            Log.d(TAG, "User Opted In For Auto Updated = $autoUpdateEnabled")

            // checkInstallSource defaults to false, so it is written unless the caller passes null
            // explicitly. In that case the previously stored value stays.
            checkInstallSource?.let {
                sdkPreference.prefs.edit()
                    .putBoolean("KEY_APP_UPDATE_CHECK_INSTALL_SOURCE", it)
                    .commit()
            }
            Log.d(TAG, "User Opted In For Check Install Source = $checkInstallSource")
            // mmpUrl is saved even when it is null.
            sdkPreference.setMmpUrl(mmpUrl)
            Log.d(TAG, "MMP URL Saved $mmpUrl")
            // A null Bundle skips bundleToJson. Calling toString() on the resulting null yields
            // the text "null", and that text is what gets stored.
            metadata
                ?.let { it.bundleToJson() }
                .toString()
                .let {
                    sdkPreference.setAppUpdateMetadata(it)
                    Log.d(TAG, "Metadata Saved $it")
                }


            // This applies the new choice at once, making the same decision init() makes from the
            // stored value on later starts.
            checkAndScheduleAppUpdateJob(autoUpdateEnabled)
        } ?: run {
            throw IgniteServiceSdkException("Service SDK is not initialized. Please, call init() first")
        }
    }

    /**
     * The result has three states: null means no choice has ever been stored, which differs from
     * an explicit false. The JvmName keeps the Java getter as getIsAutoUpdateEnabled.
     */
    @get:JvmName("getIsAutoUpdateEnabled")
    @get:Throws(IgniteServiceSdkException::class)
    val isAutoUpdateEnabled: Boolean?
        get() {
            if (service == null) {
                throw IgniteServiceSdkException("Service SDK is not initialized. Please, call init() first")
            }
            return if (sdkPreference.prefs.contains("KEY_AUTO_UPDATE_OPT_IN")) {
                sdkPreference.prefs.getBoolean("KEY_AUTO_UPDATE_OPT_IN", false)
            } else {
                null
            }
        }

    /**
     * This is also null when nothing is stored. setAutoUpdateEnabled writes false here by default,
     * so after one such call it is usually non-null.
     */
    @get:JvmName("getIsCheckInstallSourceEnabled")
    @get:Throws(IgniteServiceSdkException::class)
    val isCheckInstallSourceEnabled: Boolean?
        get() {
            if (service == null) {
                throw IgniteServiceSdkException("Service SDK is not initialized. Please, call init() first")
            }
            return if (sdkPreference.prefs.contains("KEY_APP_UPDATE_CHECK_INSTALL_SOURCE")) {
                sdkPreference.prefs.getBoolean(
                    "KEY_APP_UPDATE_CHECK_INSTALL_SOURCE",
                    false
                )
            } else {
                null
            }
        }

    /**
     * This uses appContext and clientSecret, and both callers reach it only after init() has
     * assigned them.
     */
    private fun checkAndScheduleAppUpdateJob(isEnabled: Boolean) {
        if (isEnabled) {
            AppUpdaterJobUtils.scheduleAppUpdaterJob(appContext, clientSecret)
        } else {
            AppUpdaterJobUtils.cancelAppUpdaterJob(appContext)
        }
    }

    /**
     * Unlike init(), this never creates a service; it returns the existing one or throws.
     */
    fun instance(): IIgniteService =
        service ?: run {
            throw IgniteServiceSdkException("Service SDK is not initialized. Please, call init() first")
        }

    private fun getServiceConnection(context: Context, clientSecret: String): HostAppInfo {
        return HostAppInfo(context, clientSecret)
    }

    /**
     * On a cache miss, the same callback receives the service's answer to the "onedtid" property
     * request.
     */
    @Throws(IgniteServiceSdkException::class, JSONException::class)
    fun getOneDTID(propertyCallback: IResponseCallback<PropertiesResponse, Error, Progress>) {
        service?.run {

            // A missing key gives null, which forces a request below. A stored value is parsed
            // from JSON into PropertyDetails.
            val propertyDetails: PropertyDetails? =
                if (sdkPreference.prefs.contains("KEY_ONE_DT_ID")) {
                    sdkPreference.prefs.getString("KEY_ONE_DT_ID", "")?.run {
                        fromJson(this, PropertyDetails::class)
                    }
                } else {
                    null
                }

            // expiration is compared in epoch seconds, and equality counts as expired. With
            // expiration 1000, a check at second 999 reuses the cache, while one at second 1000
            // requests again.
            val currentEpochSeconds = Instant.now().epochSecond

            // The cached ID is used until it expires; otherwise it is requested from the service.
            if (propertyDetails == null || propertyDetails.expiration <= currentEpochSeconds) {
                getProperty("onedtid", callback = propertyCallback)
            } else {
                // On a cache hit, onSuccess runs synchronously on the caller's thread, before
                // getOneDTID returns.
                propertyCallback.onSuccess(PropertiesResponse(propertyDetails, PropertyType.DTID))
            }
        } ?: run {
            throw IgniteServiceSdkException("Service SDK is not initialized. Please, call init() first")
        }

    }

    /**
     * Only DTID responses are persisted, via saveDetails; every other PropertyType is ignored.
     * There is no service check here, so calling it before init() fails on the uninitialized
     * lateinit sdkPreference.
     */
    @Throws(JSONException::class)
    internal fun savePropertyToPreference(property: PropertiesResponse) {
        when (property.type) {
            PropertyType.DTID -> sdkPreference.saveDetails(property.propertyDetails)
            else -> {
            }
        }
    }
}
