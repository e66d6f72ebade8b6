/*
 * Subscribes to a task on the service by its id. execute wraps the listener in a SimpleCommand,
 * lets CommandFactory combine it with policy, adds the client token to the metadata and calls
 * subscribe. When service is null nothing happens, and the listener is never told.
 */
package actions

import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.command.ClientCommand
import app.command.CommandFactory
import ignite.aidl.IgniteServiceAPI

class ActionTask(
    service: IgniteServiceAPI?,
    policy: ResultCallback?,
    tokenProvider: AuthCommand?,
    params: ActionTask.Params,
) : Task<ActionTask.Params>(
    params, service, policy, tokenProvider
) {
    override fun execute(listener: Task.TaskListener) {
        service?.let {
            val (taskId, metadata, shouldHandleExpiration) = params
            val taskInfoCommand = ClientCommand.SimpleCommand(
                listener,
                shouldHandleExpiration = shouldHandleExpiration
            )
            val action = CommandFactory.createCommand(
                taskInfoCommand,
                policy
            )
            val meta: Bundle = addClientToken(metadata)
            it.subscribe(taskId, meta, action)
        }
    }

    data class Params(
        val taskId: String,
        val metadata: Bundle,
        val shouldHandleExpiration: Boolean
    ) : Task.Params()
}
