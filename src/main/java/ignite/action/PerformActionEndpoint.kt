package ignite.action

import android.os.Bundle
import app.auth.AuthCommand
import app.callback.ResultCallback
import app.install.SafeRunner
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

/**
 * Default entry point for the Ignite action endpoint.
 */
class PerformActionEndpoint(
    serviceClient: IgniteServiceAPI? = null,
    val authCommand: AuthCommand? = null,
    logger: ResultCallback? = null
) : PerformActionEndpointBase(serviceClient, logger) {

    /**
     * Reports an error when neither a service client nor an auth command is present,
     * otherwise validates the request and runs [PerformActionCommand] through [SafeRunner].
     *
     * @param params Action parameters
     */
    override fun execute(params: Params) {
        // Taken only when both are null; with either one present, execution goes on to the
        // permission check.
        if (serviceClient == null && authCommand == null) {
            logger?.reportDebug("DefaultPerformActionEndpoint: Requested method not available in this version")
            // Error code 1 reaches the caller only if a callback was given; otherwise only the
            // optional debug log records it.
            params.callback?.onError(
                Error(1, "Requested method not available in this version", null, null)
            )
            return
        }

        // A null authCommand yields false, so validation gets no permission.
        val isAuthenticated = authCommand?.isAuthenticated() ?: false
        val metadata = Bundle().apply {
            putString("com.welsavel.ignite.service.extras.SDK_VERSION_NAME", "3.1.0-642")
        }
        if (!validateAndReport(
                isServiceConnected = isAuthenticated,
                metadata = metadata,
                callback = params.callback,
                loggerDebugMessage = "performAction():"
            )
        ) {
            return
        }

        SafeRunner.runSafely(Unit, logger, PerformActionCommand(this, params))
    }
}
