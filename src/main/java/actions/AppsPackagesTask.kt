/*
 * Requests app packages through the service's initialize call, while AppListTask uses
 * initializeAsync. execute builds an AppsPackagesCommand from the listener, the optional callback
 * and the expiration flag, and passes it with policy through CommandFactory. It then adds the
 * client token to metadata and calls initialize. When service is null nothing runs and the
 * listener is not notified.
 */
package actions

import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.command.ClientCommand
import app.command.CommandFactory
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

class AppsPackagesTask(
    service: IgniteServiceAPI?,
    policy: ResultCallback?,
    tokenProvider: AuthCommand?,
    params: AppsPackagesTask.Params,
) : Task<AppsPackagesTask.Params>(
    params, service, policy, tokenProvider
) {
    override fun execute(listener: Task.TaskListener) {
        service?.let {
            val (callback, metadata, action, shouldHandleExpiration) = params
            val appsPackagesCommand = ClientCommand.AppsPackagesCommand(
                listener,
                responseCallback = callback,
                shouldHandleExpiration = shouldHandleExpiration
            )
            val command = CommandFactory.createCommand(
                appsPackagesCommand,
                policy
            )
            val meta: Bundle = addClientToken(metadata)
            // The arguments go in the order metadata, action, then command, the same three that
            // AppListTask passes to initializeAsync.
            it.initialize(meta, action, command)
        }
    }

    data class Params(
        val callback: IResponseCallback<AppsPackagesResponse, Error, Progress>?,
        val metadata: Bundle,
        val action: Bundle,
        val shouldHandleExpiration: Boolean
    ) : Task.Params()
}
