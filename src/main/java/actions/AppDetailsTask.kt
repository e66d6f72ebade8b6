/*
 * Asks the service to fetch app details. execute builds an AppDetailsCommand around the task
 * listener and the optional response callback, then passes it with policy through CommandFactory.
 * It stamps the client token into metadata and hands data, metadata, action and the command to
 * fetch. With no service set, the call is skipped and no status reaches the listener.
 */
package actions

import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.command.ClientCommand
import app.command.CommandFactory
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

class AppDetailsTask(
    service: IgniteServiceAPI?,
    policy: ResultCallback?,
    tokenProvider: AuthCommand?,
    params: AppDetailsTask.Params,
) : Task<AppDetailsTask.Params>(
    params, service, policy, tokenProvider
) {
    override fun execute(listener: Task.TaskListener) {
        service?.let {
            // Destructuring follows the declaration order of Params, so reordering its properties
            // changes what each name receives.
            val (data, callback, metadata, action, shouldHandleExpiration) = params
            val appDetailsCommand =
                ClientCommand.AppDetailsCommand(
                    listener,
                    responseCallback = callback,
                    shouldHandleExpiration = shouldHandleExpiration
                )
            val command = CommandFactory.createCommand(
                appDetailsCommand,
                policy
            )
            val meta: Bundle = addClientToken(metadata)
            it.fetch(data, meta, action, command)
        }
    }

    data class Params(
        val data: String,
        val callback: IResponseCallback<AppDetailsResponse, Error, Progress>?,
        val metadata: Bundle,
        val action: Bundle,
        val shouldHandleExpiration: Boolean
    ) : Task.Params()
}
