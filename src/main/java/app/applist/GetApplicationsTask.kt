/*
 * Requests the application list from the service. It first checks authentication through
 * validateAndReport, then queues three steps on a fresh TaskRunner and starts them with runNext.
 * The first step is an AppListTask with shouldHandleExpiration true. The second is a CancelAction
 * aimed at a CallbackDispatcher around the caller's callback. The third is a second AppListTask
 * with shouldHandleExpiration false, and all three share the caller's connection, callback,
 * metadata and action bundles.
 */
package app.applist

import actions.AppListTask
import actions.CancelAction
import actions.TaskRunner
import app.callback.ResultCallback
import app.install.ResponseHandler
import app.install.SafeRunner
import ignite.aidl.IgniteServiceAPI

class GetApplicationsTask(
    service: IgniteServiceAPI? = null,
    val connection: app.auth.AuthCommand? = null,
    logger: ResultCallback? = null,
) : ApplicationsTask(service, logger) {
    override fun execute(params: Params) {
        // The service counts as connected only when connection is non-null and isAuthenticated()
        // returns true, so a null connection is reported as false; when validateAndReport returns
        // false nothing else runs.
        if (!validateAndReport(
                isServiceConnected = connection?.isAuthenticated() == true,
                metadata = params.metadata,
                callback = params.callback,
                loggerDebugMessage = "getApplications():"
            )
        ) return

        SafeRunner.runSafely(Unit, logger) {
            logger?.reportDebug("[Ignite Svc Cxn API] getApplications(${params.callback})")
            // The version extra is written into the caller's own metadata Bundle, so the caller
            // sees it afterwards and both AppListTask steps receive that same changed bundle.
            params.metadata.putString(
                "com.welsavel.ignite.service.extras.SDK_VERSION_NAME",
                "3.1.0-642"
            )
            TaskRunner(null).apply {
                pending.add(
                    AppListTask(
                        serviceClient,
                        logger,
                        connection,
                        AppListTask.Params(
                            callback = params.callback,
                            metadata = params.metadata,
                            action = params.action,
                            shouldHandleExpiration = true
                        )
                    )
                )
                pending.add(
                    CancelAction(
                        connection,
                        CancelAction.Params(
                                targetCallback = ResponseHandler.CallbackDispatcher(params.callback)
                        )
                    )
                )
                pending.add(
                    AppListTask(
                        serviceClient,
                        logger,
                        connection,
                        AppListTask.Params(
                            callback = params.callback,
                            metadata = params.metadata,
                            action = params.action,
                            shouldHandleExpiration = false
                        )
                    )
                )

            }.runNext()
        }

    }
}
