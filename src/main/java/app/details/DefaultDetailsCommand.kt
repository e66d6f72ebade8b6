/*
 * Fetches application details by running a DetailsFetchTask under SafeRunner, and provides the
 * validation step that the task calls before it sends any request. Whether the auth command
 * reports a session is read once, when execute is called, and is passed on as the retry flag.
 */
package app.details

import android.os.Bundle
import android.util.Log
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.install.ApplicationRequestHelper
import app.install.SafeRunner
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.Application
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

class DefaultDetailsCommand(
    serviceClient: IgniteServiceAPI? = null,
    logger: ResultCallback? = null,
    val authCommand: AuthCommand? = null,
    val requestHelper: ApplicationRequestHelper = ApplicationRequestHelper
) : ApplicationDetailsCommand(serviceClient, logger) {

    override fun execute(params: DetailsParams) {
        // A missing auth command counts as not authenticated, so the task receives allowRetry
        // false.
        val isAuthed = authCommand?.isAuthenticated() ?: false
        SafeRunner.runSafely(
            unit = Unit,
            callback = logger,
            action = DetailsFetchTask(
                service = this,
                params = params,
                allowRetry = isAuthed
            )
        )
    }

    public fun validateApplication(
        application: Application?,
        data: String,
        metadata: Bundle,
        retry: Boolean,
        callback: IResponseCallback<AppDetailsResponse, Error, Progress>?
    ): Boolean {
        // Input that cannot be resolved stops here. The error carries code 24, the input in its
        // message and the partnerMetadata string from metadata, and it goes to Logcat, the
        // callback and the logger before the method returns false.
        if (application == null) {
            val message = "Input Data is not valid: $data"
            val error = Error(24, message, null, metadata.getString("partnerMetadata"))
            Log.e("[Ignite Services SDK]", message)
            callback?.onError(error)
            logger?.report("getApplicationDetails() $message")
            return false
        }

        // A resolved application still has to pass the shared ResponseHandler check, which
        // receives the retry flag as isServiceConnected.
        return validateAndReport(
            isServiceConnected = retry,
            metadata = metadata,
            callback = callback,
            loggerDebugMessage = "getApplicationDetails():"
        )
    }
}
