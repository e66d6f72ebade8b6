/*
 * Turns JSON strings from the command's callbacks into installation events for an
 * IResponseCallback. Each handler logs through the optional logger, parses with Data.fromJson and
 * reads a typed object with autoObj, throwing JSONException when none is read. Strings reaching
 * onResult are read as installation errors and routed. Strings reaching onError are read as the
 * installed Application and reported as success. Progress reaches the callback on the main thread.
 */
package app.command

import actions.Task
import app.annotation.runOnMainThread
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Application
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgressData
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import com.welsavel.ignite.cl.aidl.internal.models.AIDLInstallationError
import com.welsavel.ignite.cl.aidl.internal.models.Data
import org.json.JSONException

internal class InstallationResponseHandler(
    private val logger: ResultCallback?,
    @JvmField val commandCompleteListener: Task.TaskListener,
    @JvmField val callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
    enabled: Boolean
) : JsonTaskCommand(enabled) {
    override fun onResult(result: String?) {
        logger?.reportWarning("Installation failed for with error: $result")
        // A null string is only logged. The envelope's taskId is copied onto the parsed error so
        // the routed error and both actions carry it.
        result?.let { r ->
            Data.fromJson(r).let { data ->
                (data.autoObj<AIDLInstallationError>() ?: throw JSONException("Unable to parse json")).let { err ->
                    err.apply { this.taskId = data.taskId }.also { aidl ->
                        routeError(aidl, InstallErrorAction(this, aidl), InstallNextStepAction(this))
                    }
                }

            }
        }
    }

    /**
     * A null string is only logged and completes nothing. data.taskId!! throws
     * NullPointerException when the envelope has no task id.
     */
    override fun onError(error: String?) {
        logger?.reportResult("Installation successful for ", error)
        error?.let { err ->
            Data.fromJson(err).let { data ->
                (data.autoObj<Application>() ?: throw JSONException("Unable to parse json")).also { application ->
                    handleSuccess(InstallationResponse(
                        data.taskId!!,
                        application,
                        partnerMetaData = data.partnerMetadata
                    ), callback, commandCompleteListener)
                }
            }
        }
    }

    override fun onProgress(data: String?) {
        logger?.reportResult("data=", data)
        data?.let { progress ->
            Data.fromJson(progress).let { data ->
                (data.autoObj<InstallationProgressData>() ?: throw JSONException("Unable to parse json")).let { p ->
                   runOnMainThread {
                       // With a null callback the progress is dropped. Value and action come from
                       // the nested progress object, and the task id and metadata come from the
                       // envelope.
                       callback?.onProgress(
                           InstallationProgress(
                               data.taskId!!,
                               p.progress.value,
                               p.progress.action,
                               partnerMetaData = data.partnerMetadata,
                               application = p.application
                           )
                       )
                   }
                }

            }
        }
    }

    override fun onStart(data: String?) {
        logger?.reportResult("Installation started for ", data)
        // Unlike the other handlers, the raw string is passed on unparsed, null included.
        handleStart(data, callback)
    }

    override fun onStop(data: String?) {
        logger?.reportDebug("Installation scheduled")
        handleScheduled(data, callback)
    }
}
