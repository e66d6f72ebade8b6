/*
 * Builds a three-step task queue for a perform-action request and starts it: a PerformAction, a
 * CancelAction that reports through a dispatcher wrapping the request callback, then another
 * PerformAction, all sharing the endpoint's service client, logger and auth command.
 */
package ignite.action

import actions.CancelAction
import actions.PerformAction
import actions.TaskRunner
import app.install.ResponseHandler

/**
 * Runs the perform-action command sequence for [PerformActionEndpoint].
 */
internal class PerformActionCommand(
    val endpoint: PerformActionEndpoint,
    val params: PerformActionEndpointBase.Params
) : () -> Unit {
    /**
     * Queues a [PerformAction], a [CancelAction] and a second [PerformAction], then runs them.
     */
    override fun invoke() {
        // The callback is interpolated into the debug text, so a null callback logs as null.
        endpoint.logger?.reportDebug("[Ignite Svc Cxn API] performAction(${params.callback})")

        TaskRunner(null).apply {
            // Both PerformAction entries get identical Params built from the same request fields,
            // with the final flag set to true.
            pending += PerformAction(
                endpoint.serviceClient,
                endpoint.logger,
                endpoint.authCommand,
                PerformAction.Params(
                    params.metadata,
                    params.callback,
                    params.packageName,
                    params.actionType,
                    true
                )
            )

            // Placed between the two PerformAction entries in the pending order.
            pending += CancelAction(
                endpoint.authCommand,
                CancelAction.Params(ResponseHandler.CallbackDispatcher(params.callback))
            )

            pending += PerformAction(
                endpoint.serviceClient,
                endpoint.logger,
                endpoint.authCommand,
                PerformAction.Params(
                    params.metadata,
                    params.callback,
                    params.packageName,
                    params.actionType,
                    true
                )
            )
        }.runNext()
    }
}
