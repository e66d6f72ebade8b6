package ignite.inventory

import actions.AppsPackagesTask
import actions.CancelAction
import actions.TaskRunner
import app.install.ResponseHandler

/**
 * Runs the inventory command sequence for [GetInventoryEndpoint].
 *
 * The queued commands are an [AppsPackagesTask] with the flag set, a [CancelAction],
 * and an [AppsPackagesTask] with the flag cleared.
 */
internal class GetInventoryAction(
    val endpoint: GetInventoryEndpoint,
    val params: InventoryEndpointBase.Params
) : () -> Unit {
    override fun invoke() {
        // params.callback may be null; the string template then logs the text null instead of
        // failing.
        endpoint.logger?.reportDebug("[Ignite Svc Cxn API] getInventory(${params.callback})")

        // Add the SDK version name to the request metadata
        params.metadata.putString("com.welsavel.ignite.service.extras.SDK_VERSION_NAME", "3.1.0-642")

        // Tasks are appended to pending in this order: full-metadata request, cancel, then
        // non-full request. runNext is called only after all three are queued.
        TaskRunner(null).apply {
            pending += AppsPackagesTask(
                endpoint.serviceClient,
                endpoint.logger,
                endpoint.authCommand,
                AppsPackagesTask.Params(
                    params.callback,
                    params.metadata,
                    params.action,
                    shouldHandleExpiration = true
                )
            )

            // The cancel step reports through the same callback as both requests, wrapped in a
            // CallbackDispatcher.
            pending += CancelAction(
                endpoint.authCommand,
                CancelAction.Params(ResponseHandler.CallbackDispatcher(params.callback))
            )

            // Same callback, metadata and action as the first task; only isFullMetadataRequest
            // differs.
            pending += AppsPackagesTask(
                endpoint.serviceClient,
                endpoint.logger,
                endpoint.authCommand,
                AppsPackagesTask.Params(
                    params.callback,
                    params.metadata,
                    params.action,
                    shouldHandleExpiration = false
                )
            )
        }.runNext()
    }
}
