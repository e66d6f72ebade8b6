// Stand-in for the Zendesk support SDK's core (not served): the members that
// o/RedemptionDetailsInstructionsFragment calls. It keeps the settings, the identity and the push
// registration in memory; no support desk is reached.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    private var url: String? = null
    private var appId: String? = null
    private var clientId: String? = null
    private var identity: Identity? = null
    private val providerStore = ProviderStore()

    /** True once init was given a support desk address and app and client ids. */
    val isInitialized: Boolean
        get() = !url.isNullOrEmpty() && !appId.isNullOrEmpty() && !clientId.isNullOrEmpty()

    fun init(context: Context, url: String, appId: String, clientId: String) {
        this.url = url
        this.appId = appId
        this.clientId = clientId
    }

    fun setIdentity(identity: Identity) {
        this.identity = identity
    }

    fun identity(): Identity? = identity

    /** The providers, once the SDK is initialized. */
    fun provider(): ProviderStore? = if (isInitialized) providerStore else null
}

/** Who the support requests come from. */
open class Identity(val name: String?, val email: String?)

class AnonymousIdentity private constructor(name: String?, email: String?) : Identity(name, email) {
    class Builder {
        private var name: String? = null
        private var email: String? = null

        fun withNameIdentifier(name: String?): Builder = apply { this.name = name }

        fun withEmailIdentifier(email: String?): Builder = apply { this.email = email }

        fun build(): Identity = AnonymousIdentity(name, email)
    }
}

class ProviderStore internal constructor() {
    private val pushRegistrationProvider = PushRegistrationProvider()

    fun pushRegistrationProvider(): PushRegistrationProvider = pushRegistrationProvider
}

/** Registers this device's push token for replies to the member's support requests. */
class PushRegistrationProvider internal constructor() {
    var registeredToken: String? = null
        private set

    /** Needs an identity to register for; without one the callback gets an error. */
    fun registerWithDeviceIdentifier(token: String, callback: ResultCallback<String>?) {
        if (Zendesk.INSTANCE.identity() == null) {
            callback?.onError(ResultError("no identity set"))
            return
        }
        registeredToken = token
        callback?.onSuccess(token)
    }
}

/** The answer of an SDK call: onSuccess with its result, or onError. */
abstract class ResultCallback<T> {
    abstract fun onSuccess(result: T?)

    abstract fun onError(error: ResultError)
}

class ResultError(val reason: String)
