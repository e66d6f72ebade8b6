/*
 * Starts an app list request through the service's initializeAsync. execute wraps the listener and
 * the optional AppListResponse callback in an AppListCommand and lets CommandFactory combine it
 * with policy. It then adds the client token to metadata and passes metadata, action and the
 * command to the service. A null service makes execute do nothing, so the listener gets no status.
 */
package actions

import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.command.ClientCommand
import app.command.CommandFactory
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

class AppListTask(
    service: IgniteServiceAPI?,
    policy: ResultCallback?,
    tokenProvider: AuthCommand?,
    params: AppListTask.Params,
) : Task<AppListTask.Params>(
    params, service, policy, tokenProvider
) {
    override fun execute(listener: Task.TaskListener) {
        service?.let {
            val (callback, metadata, action, shouldHandleExpiration) = params
            val appListCommand = ClientCommand.AppListCommand(
                listener,
                responseCallback = callback,
                shouldHandleExpiration = shouldHandleExpiration
            )
            val command = CommandFactory.createCommand(
                appListCommand,
                policy
            )
            // addClientToken writes into and returns the same Bundle, so the caller's metadata
            // also carries the token afterwards. A null tokenProvider stores a null token.
            val meta: Bundle = addClientToken(metadata)
            it.initializeAsync(meta, action, command)
        }
    }

    data class Params(
        val callback: IResponseCallback<AppListResponse, Error, Progress>?,
        val metadata: Bundle,
        val action: Bundle,
        val shouldHandleExpiration: Boolean
    ) : Task.Params()
}
