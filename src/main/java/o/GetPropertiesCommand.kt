package o

import actions.CancelAction
import actions.PropertiesTask
import actions.TaskRunner
import app.install.ResponseHandler

/**
 * Runs the property request sequence for [PropertiesCommand], as the other endpoints do
 * (GetInventoryAction, PerformActionCommand): the request with expiry handling, the
 * re-authentication step, then the request again without it. Written from its caller.
 */
internal class GetPropertiesCommand(
    val endpoint: PropertiesCommand,
    val params: BaseCommand.Params
) : () -> Unit {
    override fun invoke() {
        endpoint.callback?.reportDebug("[Ignite Svc Cxn API] getProperty(${params.data})")

        params.request.putString("com.welsavel.ignite.service.extras.SDK_VERSION_NAME", "3.1.0-642")

        TaskRunner(null).apply {
            pending += PropertiesTask(
                endpoint.ignite,
                endpoint.callback,
                endpoint.auth,
                PropertiesTask.Params(params.data, params.responseCallback, params.request, params.action, true)
            )
            pending += CancelAction(
                endpoint.auth,
                CancelAction.Params(ResponseHandler.CallbackDispatcher(params.responseCallback))
            )
            pending += PropertiesTask(
                endpoint.ignite,
                endpoint.callback,
                endpoint.auth,
                PropertiesTask.Params(params.data, params.responseCallback, params.request, params.action, false)
            )
        }.runNext()
    }
}
