/*
 * Defines what session-based commands must do on top of ResponseHandler: start and repeat
 * authorisation, read the token, check the session and clear it, plus the parameter and callback
 * types these calls use.
 */
package app.auth

import app.callback.ResultCallback
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI
import ignite.aidl.IgniteServiceCallback

abstract class AuthCommand(
    serviceClient: IgniteServiceAPI?,
    logger: ResultCallback?
) : ResponseHandler(serviceClient, logger) {

    abstract fun authenticate()

    abstract fun reAuthenticate(
        params: ReAuthenticateParams
    )

    abstract fun getToken(): String?

    abstract fun isAuthenticated(): Boolean

    abstract fun clearSession()

    object AuthenticateParams

    /**
     * A null callback here makes SessionAuthCommand.reAuthenticate do nothing after its session
     * check.
     */
    data class ReAuthenticateParams(
        val callback: IgniteServiceCallback?
    )

    interface ConnectionCallback {
        fun onConnected()
        fun onError(error: Error)
    }
}
