/*
 * Declares the client-side contract for the service: install requests, task lookup and
 * cancellation, and property, inventory and application queries. It also covers package actions
 * and the connection control inherited from ConnectionManager. Most requests take an optional
 * IResponseCallback typed by a response model, an error model and a progress model, and optional
 * metadata and action Bundles that default to empty. Overloads differ only in which of these
 * arguments they expose and whether the payload is a single String or an Array<String>.
 * IgniteServiceSdk.init() supplies the implementation used at run time, an IgniteServiceWrapper.
 */
package com.welsavel.ignite.cl.aidl

import android.os.Bundle

import com.welsavel.ignite.cl.aidl.client.callbacks.IConnectionCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.common.RequestConfig
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.TaskInfoResponse
import com.welsavel.ignite.cl.aidl.client.models.Version
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError

import app.connect.ConnectionManager

import org.json.JSONException

interface IIgniteService : ConnectionManager {

    /**
     * This is the fullest install form, taking metadata, action and a RequestConfig. The callback
     * defaults to null, so an install can be started without observing its outcome. Kotlin default
     * arguments on interface methods are not visible to Java, so Java callers must pass every
     * argument.
     */
    @Throws(JSONException::class)
    fun install(
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>? = null,
        metadata: Bundle = Bundle(),
        action: Bundle = Bundle(),
        data: Array<String>,
        config: RequestConfig = RequestConfig()
    )

    @Throws(JSONException::class)
    fun install(
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>? = null,
        metadata: Bundle = Bundle(),
        data: Array<String>,
        config: RequestConfig = RequestConfig()
    )

    @Throws(JSONException::class)
    fun install(
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>? = null,
        data: Array<String>,
        config: RequestConfig = RequestConfig()
    )

    /**
     * The single-String install forms put data first. Callers therefore usually pass the callback
     * and any later Bundles by name.
     */
    @Throws(JSONException::class)
    fun install(
        data: String,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>? = null,
        metadata: Bundle = Bundle(),
        action: Bundle = Bundle(),
        config: RequestConfig = RequestConfig()
    )

    @Throws(JSONException::class)
    fun install(
        data: String,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>? = null,
        metadata: Bundle = Bundle(),
        config: RequestConfig = RequestConfig()
    )

    fun install(
        data: String,
        callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>? = null,
        config: RequestConfig = RequestConfig()
    )

    /**
     * This form has no callback parameter, so the success, error and progress of this request
     * cannot be observed through the call.
     */
    @Throws(JSONException::class)
    fun install(
        data: String,
        config: RequestConfig = RequestConfig()
    )

    @Throws(JSONException::class)
    fun install(
        data: Array<String>,
        config: RequestConfig = RequestConfig()
    )

    /**
     * This is answered directly rather than through a callback, and may be null.
     */
    fun version(): Version?

    fun isConnected(): Boolean

    fun getTaskInfo(
        taskId: String,
        callback: IResponseCallback<TaskInfoResponse, Error, Progress>? = null,
        metadata: Bundle = Bundle()
    )

    /**
     * The same taskId string links this to getTaskInfo. No callback is offered, so the outcome of
     * a cancellation is not reported here.
     */
    fun cancelTask(
        taskId: String,
        metadata: Bundle = Bundle()
    )

    /**
     * The callback is the last parameter, after both Bundles. Callers that keep the default
     * Bundles pass it by name, as IgniteServiceSdk.getOneDTID does with getProperty("onedtid",
     * callback = ...).
     */
    fun getProperty(
        data: String,
        metadata: Bundle = Bundle(),
        action: Bundle = Bundle(),
        callback: IResponseCallback<PropertiesResponse, Error, Progress>? = null
    )

    fun getInventory(
        callback: IResponseCallback<AppsPackagesResponse, Error, Progress>? = null,
        metadata: Bundle = Bundle(),
        action: Bundle = Bundle()
    )

    /**
     * A call with only a callback binds to this overload. Kotlin prefers a candidate that needs no
     * default arguments over the two longer overloads.
     */
    fun getApplications(
        callback: IResponseCallback<AppListResponse, Error, Progress>? = null
    )

    fun getApplications(
        callback: IResponseCallback<AppListResponse, Error, Progress>? = null,
        metadata: Bundle = Bundle()
    )

    fun getApplications(
        callback: IResponseCallback<AppListResponse, Error, Progress>? = null,
        metadata: Bundle = Bundle(),
        action: Bundle = Bundle()
    )

    fun getApplicationDetails(
        data: String,
        callback: IResponseCallback<AppDetailsResponse, Error, Progress>? = null
    )

    fun getApplicationDetails(
        data: String,
        callback: IResponseCallback<AppDetailsResponse, Error, Progress>? = null,
        metadata: Bundle = Bundle()
    )

    fun getApplicationDetails(
        data: String,
        callback: IResponseCallback<AppDetailsResponse, Error, Progress>? = null,
        metadata: Bundle = Bundle(),
        action: Bundle = Bundle()
    )

    /**
     * Here the callback comes last, after metadata, so it too is normally passed by name.
     */
    fun performAction(
        packageName: String,
        actionType: String,
        metadata: Bundle = Bundle(),
        callback: IResponseCallback<PerformActionResponse, Error, Progress>? = null
    )

    /**
     * Connection lifecycle comes from ConnectionManager: connect requires a callback, while
     * disconnect accepts null.
     */
    override fun connect(callback: IConnectionCallback)

    override fun disconnect(callback: IConnectionCallback?)
}
