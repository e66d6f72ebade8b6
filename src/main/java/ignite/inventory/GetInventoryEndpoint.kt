/*
 * Checks authentication before handing an inventory request to GetInventoryAction, run through
 * SafeRunner.
 */
package ignite.inventory

import app.auth.AuthCommand
import app.callback.ResultCallback
import app.install.SafeRunner
import ignite.aidl.IgniteServiceAPI

/**
 * Entrypoint for retrieving the app inventory.
 *
 * Validates the request and then runs [GetInventoryAction] through [SafeRunner].
 */
class GetInventoryEndpoint(
    serviceClient: IgniteServiceAPI? = null,
    val authCommand: AuthCommand? = null,
    logger: ResultCallback? = null
) : InventoryEndpointBase(serviceClient, logger) {

    override fun execute(params: Params) {
        // A missing auth command counts as not authenticated, so validation receives false.
        val isAuthenticated = authCommand?.isAuthenticated() ?: false
        // A false result ends the call here, so GetInventoryAction is never created.
        if (!validateAndReport(
                isServiceConnected = isAuthenticated,
                metadata = params.metadata,
                callback = params.callback,
                loggerDebugMessage = "getInventory():"
            )
        ) {
            return
        }

        // The action takes this endpoint to reach its service client, logger and auth command.
        SafeRunner.runSafely(Unit, logger, GetInventoryAction(this, params))
    }
}
