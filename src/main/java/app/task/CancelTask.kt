/*
 * Cancels a service task by id with the same three-step pattern as the application-list request.
 * After validateAndReport accepts the authentication state and id, it queues an ActionTask with
 * the flag true, a CancelAction with no target callback and an ActionTask with the flag false on a
 * new TaskRunner, then calls runNext.
 */
package app.task

import actions.ActionTask
import actions.CancelAction
import actions.TaskRunner
import app.callback.ResultCallback
import app.install.SafeRunner
import ignite.aidl.IgniteServiceAPI

class CancelTask(
    service: IgniteServiceAPI? = null,
    val connection: app.auth.AuthCommand? = null,
    logger: ResultCallback? = null,
) : TaskCommand(service, logger) {
    override fun execute(params: Params) {
        // A null or unauthenticated connection is passed as false, and a null taskId still goes
        // through this check before the let below skips the work.
        if (!validateAndReport(
                isServiceConnected = connection?.isAuthenticated() == true,
                metadata = params.metadata,
                taskId = params.taskId,
                loggerDebugMessage = "cancelTask():"
            )
        ) return

        // Nothing is cancelled without a task id
        params.taskId?.let { taskId ->
            SafeRunner.runSafely(Unit, logger) {
                logger?.reportDebug("cancel(${params.taskId}, ${params.metadata})")
                // The version extra changes the caller's metadata Bundle in place, and both
                // ActionTask steps then share that bundle.
                params.metadata.putString(
                    "com.welsavel.ignite.service.extras.SDK_VERSION_NAME",
                    "3.1.0-642"
                )
                TaskRunner(null).apply {
                    pending.add(
                        ActionTask(
                            serviceClient,
                            logger,
                            connection,
                            ActionTask.Params(taskId, params.metadata, true)
                        )
                    )
                    pending.add(
                        CancelAction(
                            connection,
                            CancelAction.Params(
                                targetCallback = null
                            )
                        )
                    )
                    pending.add(
                        ActionTask(
                            serviceClient,
                            logger,
                            connection,
                            ActionTask.Params(taskId, params.metadata, false)
                        )
                    )
                }.runNext()
            }
        }
    }
}
