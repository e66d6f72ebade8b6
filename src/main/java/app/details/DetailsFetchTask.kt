/*
 * Performs one application-details request as a no-argument action. It first adds the SDK version
 * name to the caller's metadata Bundle, then resolves the input string into an Application and
 * validates it through DefaultDetailsCommand. Only when validation passes does it serialise the
 * application and queue work on a new TaskRunner. The queue holds, in order, a details request
 * that handles expiration, a CancelAction tied to the auth command, and a second details request
 * that does not handle expiration; runNext is then called once.
 */
package app.details

import actions.AppDetailsTask
import actions.CancelAction
import actions.TaskRunner
import app.install.ResponseHandler

class DetailsFetchTask(
    val service: DefaultDetailsCommand,
    val params: ApplicationDetailsCommand.DetailsParams,
    val allowRetry: Boolean
): Function0<Unit> {

    override fun invoke() {
        val logger = service.logger
        logger?.reportDebug(
            "[Ignite Svc Cxn API] getApplicationDetails(${params.data}, ${params.callback})"
        )

        // The metadata Bundle is changed in place, so the caller's own Bundle also gains the
        // version key, and this same instance goes to resolution and to every queued task.
        val bundle = params.metadata
        bundle.putString(
            "com.welsavel.ignite.service.extras.SDK_VERSION_NAME",
            "3.1.0-642"
        )

        val application = service.requestHelper
            .resolveApplication(
                params.data, bundle, params.context
            )

        if (
            service.validateApplication(
                application,
                params.data,
                bundle,
                allowRetry,
                params.callback
            )
        ) {

            // The application cannot be null here because validateApplication returns false for a
            // null one; the JSON is built once and shared by both requests.
            val appString = service.requestHelper.toJsonString(application!!)

            TaskRunner().apply {
                pending.add(
                    AppDetailsTask(
                        service = service.serviceClient,
                        policy = service.logger,
                        tokenProvider = service.authCommand,
                        params = AppDetailsTask.Params(
                            data = appString,
                            callback = params.callback,
                            metadata = bundle,
                            action = params.action,
                            shouldHandleExpiration = true
                        )
                    )
                )
                pending.add(
                    CancelAction(
                        service.authCommand,
                        CancelAction.Params(
                            ResponseHandler.CallbackDispatcher(params.callback)
                        )
                    )
                )
                // Identical to the first request except that shouldHandleExpiration is false.
                pending.add(
                    AppDetailsTask(
                        service = service.serviceClient,
                        policy = service.logger,
                        tokenProvider = service.authCommand,
                        params = AppDetailsTask.Params(
                            data = appString,
                            callback = params.callback,
                            metadata = bundle,
                            action = params.action,
                            shouldHandleExpiration = false
                        )
                    )
                )
            }.runNext()
        }
    }
}
