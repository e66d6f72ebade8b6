package actions

import ignite.aidl.IgniteServiceAPI as ServiceApi
import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import app.command.ClientCommand
import app.command.CommandFactory

/**
 * A task that handles application installation.
 *
 * Installation results and progress are delivered through the callback in [params], and it can be
 * specified whether expired client tokens should be handled.
 *
 * @property params Configuration parameters for the install action
 * @property service The service instance for installation operations
 * @property failureCallback Callback for handling operation failures
 * @property reAuth Command for handling client token
 */
class InstallAction(
    service: ServiceApi?,
    failureCallback: ResultCallback?,
    reAuth: AuthCommand?,
    params: Params
) : Task<InstallAction.Params>(params, service, failureCallback, reAuth) {

    /**
     * When service is null this does nothing: no request is sent, and neither listener nor any
     * callback is called from here.
     */
    override fun execute(listener: TaskListener) {
        service?.let {
            // The command carries the listener, the caller's optional response callback and the
            // expiration flag, and reports failures to failureCallback.
            val command = CommandFactory.createCommand(
                ClientCommand.InstallationCommand(
                    taskListener = listener,
                    responseCallback = params.callback,
                    handleReAuth = params.shouldHandleExpiration
                ),
                resultCallback = policy
            )

            // Metadata is passed through addClientToken before sending. Data and action are passed
            // unchanged.
            it.requestWithParams(
                params.data,
                addClientToken(params.metadata),
                params.action,
                command
            )
        }
    }

    /**
     * Provides parameters for the install action.
     *
     * @property data The data parameter required for installation
     * @property callback Optional callback for installation responses
     * @property metadata Metadata for the installation process
     * @property action Installation action configuration
     * @property shouldHandleExpiration Flag indicating if expired client tokens should be handled
     */
    data class Params(
        val data: String,
        val callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        val metadata: Bundle,
        val action: Bundle,
        val shouldHandleExpiration: Boolean
    ) : Task.Params()
}
