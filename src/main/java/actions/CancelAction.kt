package actions

import app.auth.AuthCommand
import app.command.ClientCommand
import app.command.CommandFactory
import app.install.ResponseHandler

/**
 * A task that allows for the cancellation or removal of previously registered callbacks.
 *
 * @property params Configuration parameters for the cancel action
 * @property reAuth Command for handling client token authentication
 */
class CancelAction(
    reAuth: AuthCommand?,
    params: Params
) : Task<CancelAction.Params>(params, null, null, reAuth) {

    /**
     * This runs only through reAuth. With a null reAuth nothing happens and the listener is never
     * called.
     */
    override fun execute(listener: TaskListener) {
        tokenProvider?.let {
            // resultCallback is null, so failures have no failure callback here. A null
            // targetCallback is passed as given.
            val command = CommandFactory.createCommand(
                ClientCommand.CallbackCommand(
                    taskListener = listener,
                    callback = params.targetCallback
                ),
                resultCallback = null
            )

            it.reAuthenticate(
                AuthCommand.ReAuthenticateParams(
                    callback = command
                )
            )
        }
    }

    /**
     * Provides parameters for the cancel action.
     *
     * @property targetCallback Identifies which callback to cancel
     */
    data class Params(
        val targetCallback: ResponseHandler.JsonDispatcher? = null
    ) : Task.Params()
}
