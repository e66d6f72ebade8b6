/*
 * Answers a task-info request by checking authentication and access, adding the SDK version to the
 * metadata and then queuing two TaskInfoTask runs with a cancellation check between them on a
 * TaskRunner.
 */
package taskinfo

import actions.CancelAction
import actions.TaskInfoTask
import actions.TaskRunner
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.install.ResponseHandler
import app.install.SafeRunner
import ignite.aidl.IgniteServiceAPI

class TaskInfoHandler(
    serviceClient: IgniteServiceAPI?,
    val connection: AuthCommand?,
    logger: ResultCallback?
) : TaskInfoCommand(serviceClient, logger) {

    override fun handle(param: Params) {
        // A missing connection counts as unauthenticated.
        val isAuthenticated = connection?.isAuthenticated() ?: false
        val validAccessToken = validateAndReport(
            param.metadata, param.callback, param.taskId, "getTaskInfo():", isAuthenticated
        )
        // A false result from validateAndReport ends the request here, and a null taskId also
        // stops it after validation.
        if (!validAccessToken) return
        val id = param.taskId ?: return
        SafeRunner.runSafely(Unit, logger) {
            logger?.reportDebug("[Ignite Svc Cxn API] getTaskInfo($id)")

            val metadata = param.metadata
            // This writes into the caller's own Bundle, so the version key stays visible to
            // whoever holds that metadata.
            metadata.putString("com.welsavel.ignite.service.extras.SDK_VERSION_NAME", "3.1.0-642")

            val onBackground =
                TaskInfoTask(
                    serviceClient,
                    logger,
                    connection,
                    TaskInfoTask.Params(id, param.callback, metadata, true)
                )

            val checkCancellation =
                CancelAction(
                    connection,
                    CancelAction.Params(ResponseHandler.CallbackDispatcher(param.callback))
                )

            val onForeground =
                TaskInfoTask(
                    serviceClient,
                    logger,
                    connection,
                    TaskInfoTask.Params(id, param.callback, metadata, false)
                )

            // The adds set the queue order as the true-flag query, then the cancellation check,
            // then the false-flag query, and runNext starts the queue.
            TaskRunner(null).apply {
                pending.add(onBackground)
                pending.add(checkCancellation)
                pending.add(onForeground)
            }.runNext()
        }
    }

    /**
     * The no-argument form leaves client, connection and logger null, so handle always treats the
     * request as unauthenticated.
     */
    constructor(): this(null, null, null)
}
