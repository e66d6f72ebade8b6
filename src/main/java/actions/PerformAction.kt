package actions

import ignite.aidl.IgniteServiceAPI as ServiceApi
import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import app.command.ClientCommand
import app.command.CommandFactory

/**
 * A task that performs a specific action through the service.
 *
 * The action is described by the package name, action type and options in [params].
 *
 * @property params Configuration parameters for the action
 * @property service The service instance for executing actions
 * @property failureCallback Callback for handling operation failures
 * @property reAuth Command for handling client token
 */
class PerformAction(
    service: ServiceApi?,
    failureCallback: ResultCallback?,
    reAuth: AuthCommand?,
    params: Params
) : Task<PerformAction.Params>(params, service, failureCallback, reAuth) {

    /**
     * When service is null nothing is subscribed, and listener and callbacks are never invoked
     * from here.
     */
    override fun execute(listener: TaskListener) {
        service?.let {
            val command = CommandFactory.createCommand(
                ClientCommand.PerformActionCommand(
                    taskListener = listener,
                    responseCallback = params.callback,
                    handleReAuth = params.shouldHandleExpiration
                ),
                resultCallback = policy
            )

            // Arguments follow subscribeTo's order: package, action type, options, then command.
            it.subscribeTo(
                params.packageName,
                params.actionType,
                params.options,
                command
            )
        }
    }

    /**
     * Provides parameters for the action.
     *
     * @property options Bundle containing action-specific configuration options
     * @property callback Optional callback for receiving responses, progress updates, or errors
     * @property packageName Identifier of the target package/application
     * @property actionType Type of action to perform
     * @property shouldHandleExpiration Flag indicating if expired client tokens should be handled
     */
    data class Params(
        val options: Bundle,
        val callback: IResponseCallback<PerformActionResponse, Error, Progress>?,
        val packageName: String,
        val actionType: String,
        val shouldHandleExpiration: Boolean
    ) : Task.Params() {

        // Hashes and prints the properties starting with packageName and actionType
        override fun hashCode(): Int {
            // Folds the fields as ((((p*31 + a)*31 + c)*31 + o)*31 + f), using Int arithmetic that
            // wraps on overflow. equals is still generated, so fields that are equal here must
            // also hash equally.
            var result = packageName.hashCode()
            result = 31 * result + actionType.hashCode()
            // A null callback adds 0, so it hashes like a callback whose hashCode is 0.
            result = 31 * result + (callback?.hashCode() ?: 0)
            result = 31 * result + options.hashCode()
            // The flag adds 1 for true and 0 for false. For example, if the earlier result is 10,
            // the total becomes 311 or 310.
            result = 31 * result + if (shouldHandleExpiration) 1 else 0
            return result
        }

        /**
         * Fields print in the hash order rather than declaration order. A null callback prints as
         * "null".
         */
        override fun toString(): String =
            "Params(packageName=$packageName, actionType=$actionType, callback=$callback, options=$options" +
                ", shouldHandleExpiration=$shouldHandleExpiration)"
    }
}
