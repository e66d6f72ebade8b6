/*
 * Installs a batch of partner applications through the Ignite service in one request and reports
 * failures for each application. installAll resolves and validates each uri, serialises the
 * entries that pass into one JSON array, and hands that array to installOne. It also passes an
 * InstallResponseCallback built from the same array. When the service answers, the callback
 * re-reads the array and sends one InstallationError per request on the main thread. File based
 * entries are recognised by an InstallByFileInfo JSON string stored in the metadata Bundle under
 * the entry's uri, which buildError and the callback both read.
 */
package app.install2

import android.content.Context
import android.os.Bundle

import app.auth.AuthCommand
import app.callback.ResultCallback
import app.annotation.fromJson
import app.annotation.runOnMainThread
import app.install.ApplicationRequestHelper
import app.install.ResponseHandler
import ignite.aidl.IgniteServiceAPI

import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Application
import com.welsavel.ignite.cl.aidl.client.models.ApplicationRequestData
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import com.welsavel.ignite.cl.aidl.internal.models.Data
import com.welsavel.ignite.cl.aidl.internal.models.InstallByFileInfo

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

internal class PartnerInstallHandler(ignite: IgniteServiceAPI, auth: AuthCommand, callback: ResultCallback) : IgniteInstaller(ignite, callback, auth) {
    /**
     * Sent to the service under the key sdkFeatureVersionCode by addSdkMetadata.
     */
    val sdkFeatureVersion: Int = 2

    override fun buildError(requestId: Int, message: String, metadata: Bundle, application: Application?, data: InstallationError.ErrorData?): com.welsavel.ignite.cl.aidl.client.models.error.InstallationError {
        // File based requests keep their file info in the metadata, keyed by the application's uri
        val json = metadata.getString(application?.uri)
        // When nothing is stored under the uri, info stays null and the base class error is
        // returned; a malformed stored string is not caught here, so JSONObject throws.
        val info = json?.let {
            val jObj = JSONObject(it)
            jObj.fromJson<InstallByFileInfo>()
        }

        return if (info != null) {
            // The reported Application carries only the file uri and package name from the stored
            // info, not the application passed in.
            InstallationError(
                code = requestId,
                message = message,
                partnerMetaData = metadata.getString("partnerMetadata"),
                application = Application(
                    null,
                    info.initialFileUri,
                    info.packageName
                )
            )
        } else {
            super.buildError(requestId, message, metadata, application, data)
        }
    }

    class InstallResponseCallback(
        private val applicationsRequestData: String,
        private val callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        private val metadata: Bundle
    ) : ResponseHandler.JsonDispatcher {
        /**
         * Every request in the batch receives the same error payload, parsed again for each one,
         * with only the application differing.
         */
        override fun dispatch(value: String) {
            // If the request array cannot be parsed, requests is null and no error callback fires
            // at all.
            val requests = try {
                val jArr = JSONArray(applicationsRequestData)
                (0 until jArr.length()).map { jArr.getJSONObject(it).fromJson<ApplicationRequestData>() }.map { it.data }
            } catch (e: Exception) {
                null
            }

            requests?.forEach { request ->
                val error = when (request.uri) {
                    // Entries without a uri are reported with their own request data as the
                    // application.
                    null -> {
                        val response = Data.fromJson(value)
                        val jObj = JSONObject(response.jsonData)
                        jObj.fromJson<InstallationError>().apply {
                            taskId = response.taskId
                            application = request
                        }
                    }
                    else -> {
                        // info is null when the metadata lacks this uri or holds unparseable JSON,
                        // giving an Application whose file uri and package name are null.
                        val json = metadata.getString(request.uri)
                        val info = json?.let {
                            try {
                                it.fromJson<InstallByFileInfo>()
                            } catch (e: Exception) {
                                null
                            }
                        }
                        val response = Data.fromJson(value)
                        val jObj = JSONObject(response.jsonData)
                        jObj.fromJson<InstallationError>().apply {
                            taskId = response.taskId
                            application = Application(
                                null,
                                info?.initialFileUri,
                                info?.packageName
                            )
                        }
                    }
                }

                // One main thread post is made per request.
                runOnMainThread {
                    callback?.onError(error)
                }
            }
        }
    }

    override fun installAll(data: List<String>, metadata: Bundle, params: Params, allowCached: Boolean, allowRetry: Boolean) {
        val transformed = data.mapNotNull { uri ->
            val app = requestDataHelper.resolveApplication(uri, metadata, params.context, ApplicationRequestHelper.DataTransferMode.DATA_CONTAINER)
            val didValidate = validateInstallRequest(allowCached, allowRetry, app, metadata, uri, params.callback)
            // Entries that validateInstallRequest rejects are dropped, and the non-null assertion
            // on app below depends on validation having passed.
            if (!didValidate) {
                null
            } else {
                requestDataHelper.toJsonString(app!!)
            }
        }

        // With no valid entry left, no service call is made.
        if (transformed.isEmpty()) {
            return
        }

        // List.toString joins the object strings as "[{a}, {b}]", which is itself a JSON array;
        // the same text goes to the service and to the callback, so errors can be matched back to
        // their requests.
        val json = transformed.toString()
        installOne(json, params.callback, metadata, params.action, InstallResponseCallback(json, params.callback, metadata))
    }

    override fun addSdkMetadata(context: Context?, metadata: Bundle): Bundle {
        // Adds the feature version on top of whatever the base class already puts in the Bundle.
        return super.addSdkMetadata(context, metadata).apply {
            putInt("sdkFeatureVersionCode", sdkFeatureVersion)
        }
    }
}
