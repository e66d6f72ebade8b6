/*
 * Unsubscribes from a task on the service by its id. execute builds a TaskInfoCommand from the
 * listener, the optional TaskInfoResponse callback and the expiration flag, and combines it with
 * policy through CommandFactory. It then adds the client token to metadata and calls unsubscribe.
 * It mirrors ActionTask, which subscribes with the same id, metadata and command shape but without
 * a response callback.
 */
package actions

import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.command.ClientCommand
import app.command.CommandFactory
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.TaskInfoResponse
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

class TaskInfoTask(
    service: IgniteServiceAPI?,
    policy: ResultCallback?,
    tokenProvider: AuthCommand?,
    params: TaskInfoTask.Params,
) : Task<TaskInfoTask.Params>(
    params, service, policy, tokenProvider
) {
    override fun execute(listener: Task.TaskListener) {
        // A null service skips the call entirely, so no status reaches the listener.
        service?.let {
            val (taskId, callback, metadata, shouldHandleExpiration) = params
            val taskInfoCommand = ClientCommand.TaskInfoCommand(
                listener,
                responseCallback = callback,
                shouldHandleExpiration = shouldHandleExpiration
            )
            val action = CommandFactory.createCommand(
                taskInfoCommand,
                policy
            )
            val meta: Bundle = addClientToken(metadata)
            it.unsubscribe(taskId, meta, action)
        }
    }

    data class Params(
        val taskId: String,
        val callback: IResponseCallback<TaskInfoResponse, Error, Progress>?,
        val metadata: Bundle,
        val shouldHandleExpiration: Boolean
    ) : Task.Params()
}
