/*
 * Works as a String-to-Unit function. When it is called with a token that differs from the one it
 * was built with, it launches a coroutine that registers the new token through a fresh
 * PushTokenSender. The registration uses the SDK's attribution context, push settings and
 * provider.
 */
package o

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Sends the new push token when it differs from the current one.
 */
internal class PushTokenChangeListener(
    private val pushToken: String,
    private val sdk: SdkViewModel,
    private val context: Context,
) : (String)->Unit {

    override fun invoke(newToken: String) {
        // An equal token skips registration entirely.
        if (newToken != pushToken) {
            sdk.viewModelScope.launch {
                try {
                    PushTokenSender().apply {
                        startTokenRegistration(
                            context,
                            sdk.attributionContext,
                            sdk.config.pushSettings,
                            sdk.provider,
                            newToken
                        )
                    }
                } catch (e : Exception) {
                    // Registration errors are caught and logged inside the coroutine, so they
                    // never reach the view model scope.
                    SdkLogger.logError(this, e)
                }
            }
        }
    }
}
