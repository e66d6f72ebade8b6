/*
 * Wraps one service-client call as a no-argument action. It logs the client id, then builds a
 * Bundle holding a flow-type integer read from app resources and an SDK version name, and finally
 * calls unsubscribeFrom with the client id, API key, bundle and callback.
 */
package app.auth

import android.os.Bundle
import ignite.aidl.IgniteServiceCallback
import res.ResourceIds

class AuthorizeCommand (
    val authenticator: SessionAuthCommand,
    private val apiKey: String,
    private val callback: IgniteServiceCallback?
) : Function0<Unit> {

    override fun invoke() {
        authenticator.logger?.reportDebug(
            "[Ignite Svc Cxn API] authorising with api key: ${authenticator.clientId}"
        )

        val bundle = Bundle()
        val id = authenticator.contextRef.get()?.resources?.getInteger(
            ResourceIds.Integers.PADDING
        )
        // Falls back to 0 when the weakly held context has been collected or has no resources.
        bundle.putInt("sdkFlowTypeKey", id ?: 0)
        bundle.putString(
            "com.welsavel.ignite.service.extras.SDK_VERSION_NAME",
            "3.1.0-642"
        )

        authenticator.serviceClient?.unsubscribeFrom(
            authenticator.clientId, apiKey, bundle, callback
        )
    }
}
