/*
 * Finishes a push token registration by storing the FCM token and then passing it to the user
 * manager through a setter looked up by reflection. PushTokenRegistrar builds one per registration
 * and calls onComplete after the backend request returns or throws.
 */
package o

import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

class PushTokenCallback(
    private val fcmRegistrationToken: String,
    private val userManager: Any
) : PushTokenRegistrar.CompletionCallback {
    override fun onComplete() {
        RedemptionDetailsInstructionsFragment.storeToken(fcmRegistrationToken)
        // Passes the token to the user manager through a reflectively resolved setter
        try {
            // The Method is cached under a fixed integer key, so the reflective lookup only runs
            // when the cache has no entry yet.
            var tokenSetter = ActiveAnnouncementTileFragment.methodCache.get(1011731274)
            if (tokenSetter == null) {
                tokenSetter = (ActiveAnnouncementTileFragment.resolveClass(48 - AndroidCharacter.getMirror('0').code, 21 - (KeyEvent.getMaxKeyCode() shr 16), (15868 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", String::class.java)
                ActiveAnnouncementTileFragment.methodCache.put(1011731274, tokenSetter)
            }
            (tokenSetter as Method).invoke(userManager, fcmRegistrationToken)
        } catch (e: Throwable) {
            // Method.invoke wraps the setter's own exception, so its cause is rethrown when there
            // is one, otherwise the original throwable.
            val cause = e.cause
            if (cause != null) throw cause
            throw e
        }
    }
}
