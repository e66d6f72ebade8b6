/*
 * Implements a login handler that builds an ordered list of proxy auth intents from a login
 * request and starts the first one that can be launched. It records a fresh e2e value in the
 * logging extras before trying the intents. The handler can be parcelled: CREATOR rebuilds
 * instances through the Parcel constructor, which passes straight to the superclass.
 */
package app

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class KatanaProxyAuthHandler : LoginHandler {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KatanaProxyAuthHandler> {

            override fun createFromParcel(source: Parcel): KatanaProxyAuthHandler = KatanaProxyAuthHandler(source)

            override fun newArray(size: Int): Array<KatanaProxyAuthHandler?> = arrayOfNulls(size)
        }
    }

    private val key = "katana_proxy_auth"

    constructor(source: LoginClient) : super(source)

    override fun getName(): String = key

    /**
     * Tries the proxy auth intents in order and returns the 1-based position of the first one
     * that could be started, or 0 when none could.
     */
    override fun tryAuthorize(request: LoginClient.Request): Int {
        // A new e2e value is made on each attempt, and the same value goes into the intents and
        // the logging extras.
        val e2e = LoginClient.Companion.newE2e()
        val logger = ProxyAuthIntents.createIntents(getLoginClient().getActivity() as Context, request.applicationId(),
                request.permissions(), e2e,
                request.isRerequest(), request.hasPublishPermission(),
                request.defaultAudience()
                        ?: DefaultAudience.NONE,
                getClientState(request.authId()), request.authType(),
                isAuthenticationRequired(request), request.messengerPageId(),
                request.resetMessengerState(), request.isFamilyLogin(),
                request.shouldSkipAccountDeduplication(), request.nonce(),
                request.codeChallenge(),
                request.codeChallengeMethod()?.name)

        addLoggingExtra("e2e", e2e)

        // The loop stops at the first intent that starts. For example, if the first intent fails
        // and the second starts, the result is 2.
        for ((i, pendingIntent) in logger.withIndex()) {
            if (tryIntent(pendingIntent, LoginClient.Companion.loginRequestCode())) {
                return i + 1
            }
        }
        return 0
    }

    override fun canRetry(): Boolean = true

    /**
     * Whether auth settings allow it, a tab session is available and the login behavior allows custom tab auth.
     */
    private fun isAuthenticationRequired(request: LoginClient.Request): Boolean {
        val method = request.loginBehavior()
        return AuthSettings.enabled && TabSessionProvider.session() != null && method.allowsCustomTabAuth()
    }

    constructor(parcel: Parcel) : super(parcel)

    override fun describeContents(): Int = 0
}
