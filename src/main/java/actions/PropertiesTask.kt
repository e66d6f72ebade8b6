/*
 * Sends a properties request to the service. execute builds a PropertiesCommand around the
 * listener, the optional PropertiesResponse callback and the expiration flag, and combines it with
 * policy via CommandFactory. It adds the client token to metadata and calls execute on the service
 * with data, metadata, action and the command. The service call happens only when service is
 * non-null; otherwise the listener hears nothing.
 */
package actions

import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.command.ClientCommand
import app.command.CommandFactory
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

class PropertiesTask(
    service: IgniteServiceAPI?,
    policy: ResultCallback?,
    tokenProvider: AuthCommand?,
    params: PropertiesTask.Params,
) : Task<PropertiesTask.Params>(
    params, service, policy, tokenProvider
) {
    override fun execute(listener: Task.TaskListener) {
        service?.let {
            val (data, callback, metadata, action, shouldHandleExpiration) = params
            val propertiesCommand = ClientCommand.PropertiesCommand(
                listener,
                responseCallback = callback,
                shouldHandleExpiration = shouldHandleExpiration
            )
            val command = CommandFactory.createCommand(
                propertiesCommand,
                policy
            )
            val meta: Bundle = addClientToken(metadata)
            // This is the service's execute, reached through the let receiver it, not a recursive
            // call to this task's own execute.
            it.execute(data, meta, action, command)
        }
    }

    data class Params(
        val data: String,
        val callback: IResponseCallback<PropertiesResponse, Error, Progress>?,
        val metadata: Bundle,
        val action: Bundle,
        val shouldHandleExpiration: Boolean
    ) : Task.Params()
}
