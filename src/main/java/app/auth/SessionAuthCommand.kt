/*
 * Holds one session for a service client and controls how that session is obtained. Both
 * authenticate and reAuthenticate run an AuthorizeCommand through SafeRunner, and each passes a
 * service callback that leads back to a SessionCallback. When the service answers,
 * onSessionReceived stores the session that getToken and isAuthenticated read, while onAuthError
 * reports any failure. The context and the connection listener are held only through weak
 * references, so either may be gone by the time a result arrives.
 */
package app.auth

import android.content.Context
import app.analytics.AnalyticsBroadcaster
import app.annotation.postToMainThread
import app.callback.ResultCallback
import app.command.CallbackAdapter
import app.command.ClientCommand
import app.command.CommandFactory
import app.install.SafeRunner
import com.welsavel.ignite.cl.aidl.client.models.Session
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI
import java.lang.ref.WeakReference

class SessionAuthCommand(
    logger: ResultCallback?,
    serviceClient: IgniteServiceAPI?,
    val contextRef: WeakReference<Context>,
    @JvmField val callbackRef: WeakReference<ConnectionCallback>,
    val clientId: String?,
    private val clientSecret: String
) : AuthCommand(serviceClient, logger = logger) {

    /**
     * Null until a session arrives. Only SessionCallback.onSessionReceived sets it and only
     * clearSession resets it, and whether it is present is the only thing isAuthenticated checks.
     */
    private var session: Session? = null

    override fun authenticate() {
        // On success this callback posts the connected action to the main thread, and on error it
        // forwards the error to the connection listener; CommandFactory wraps it into the service
        // callback that AuthorizeCommand passes on.
        val internalCallback = InternalAuthCallback()
        val callback = CommandFactory.createCommand(
            ClientCommand.ConnectionAuthCommand(
                internalCallback
            )
        )
        SafeRunner.runSafely(
            unit = Unit,
            callback = logger,
            action = AuthorizeCommand(
                authenticator = this,
                apiKey = clientSecret,
                callback = callback
            )
        )
    }

    override fun reAuthenticate(params: ReAuthenticateParams) {
        // Repeating authorisation needs an existing session; without one, the call is only logged
        // and then ignored.
        if (!isAuthenticated()) {
            logger?.report(
                "[Ignite Svc Cxn API] try to call reAuthenticate " +
                        "before authentication"
            )
            return
        }

        params.callback?.let {
            // Attaches a default session callback so that a session returned by the repeated call
            // is still stored, with no extra success or error action; callbacks of any other type
            // are passed on unchanged.
            if (it is CallbackAdapter) {
                it.handleResult(DefaultSessionCallback())
            }

            SafeRunner.runSafely(
                unit = Unit,
                callback = logger,
                action = AuthorizeCommand(
                    authenticator = this,
                    apiKey = clientSecret,
                    callback = it
                )
            )
        }
    }

    override fun getToken(): String? = session?.token

    override fun isAuthenticated(): Boolean = session != null

    override fun clearSession() {
        session = null
    }

    abstract inner class SessionCallback(
        private val onSuccess: () -> Unit = NoOpAction.INSTANCE,
        private val onError: (Error) -> Unit = IgnoreErrorHandler
    ) {

        fun onSessionReceived(newSession: Session) {

            val context = contextRef.get()
            logger?.reportDebug(
                "[Ignite Svc Cxn API] session for ${context?.packageName} was updated: $newSession"
            )

            // The session is stored before onSuccess runs, so anything started from onSuccess
            // already sees isAuthenticated as true and can read the new token.
            session = newSession

            context?.let {
                AnalyticsBroadcaster.sendAnalyticsEvent(
                    context = it,
                    eventCode = 110003,
                    null
                )
            }

            onSuccess()
        }

        /**
         * A failed authorisation leaves any earlier session in place; only clearSession removes
         * it.
         */
        fun onAuthError(error: Error) {

            val context = contextRef.get()
            logger?.reportDebug(
                "[Ignite Svc Cxn API] authorisation for ${context?.packageName}" +
                        " with client id: $clientId failed"
            )

            context?.let {
                AnalyticsBroadcaster.sendAnalyticsEvent(
                    context = it,
                    eventCode = 110004,
                    reason = error.message
                )
            }

            onError(error)
        }
    }

    inner class DefaultSessionCallback : SessionCallback()

    private inner class InternalAuthCallback :
        SessionCallback(
            onSuccess = {
                postToMainThread(ConnectedAction(this@SessionAuthCommand))
            },
            onError = { error: Error ->
                callbackRef.get()?.onError(error = error)
            }
        )
}
