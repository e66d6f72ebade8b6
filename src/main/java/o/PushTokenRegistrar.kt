/*
 * Registers the device's FCM token with the backend for the current player and member. register
 * reads the player id, member id, member GUID and a logging flag from the user manager through
 * cached, reflectively resolved getters, and returns early if any id is null. It then launches an
 * IO coroutine that updates the AppsFlyer uninstall token and reads the access token and build
 * version. The coroutine hands all of this to registerToken, which builds the request, calls the
 * repository, logs the outcome and fires a PushTokenCallback.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.appsflyer.AppsFlyerLib
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.AppLogger as SdkLog
import o.ConsumerDeviceInfo as RegisterTokenRequest
import o.Consumer as RegisterTokenPlayer
import o.DeviceInfo as ViewModelProviderFactoryCompanion
import o.ApiRepository
import o.DefaultAdvertisingId as GetAdvertisingId

class PushTokenRegistrar {

    fun interface CompletionCallback {
        fun onComplete()
    }

    /**
     * userManager is typed Any because this method only reads it through reflected getters or
     * passes it on; the three ids must be non-null to continue, while deviceInfo may be null.
     */
    suspend fun register(context: Context, userManager: Any, deviceInfo: ViewModelProviderFactoryCompanion?, repository: ApiRepository, fcmRegistrationToken: String) {
        val playerId: String
        val memberId: String
        val memberGuid: String
        // The user manager's getters are resolved by reflection and cached by key
        try {
            // Each getter is looked up by name once and stored in methodCache under a fixed key;
            // later calls reuse the cached Method.
            var playerIdGetter = ActiveAnnouncementTileFragment.methodCache.get(1262302070)
            if (playerIdGetter == null) {
                playerIdGetter = (ActiveAnnouncementTileFragment.resolveClass(ImageFormat.getBitsPerPixel(0) + 1, (ViewConfiguration.getFadingEdgeLength() shr 16) + 21, (15868 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache.put(1262302070, playerIdGetter)
            }
            // A null player id ends register with no error and no log line; the member id and GUID
            // below are handled the same way.
            playerId = (playerIdGetter as Method).invoke(userManager) as String? ?: return
            var memberIdGetter = ActiveAnnouncementTileFragment.methodCache.get(-241439775)
            if (memberIdGetter == null) {
                memberIdGetter = (ActiveAnnouncementTileFragment.resolveClass(TextUtils.indexOf("", "", 0), 21 - Color.argb(0, 0, 0, 0), (android.os.Process.getGidForName("") + 15869).toChar()) as Class<*>).getMethod("PlaybackStateCompat")
                ActiveAnnouncementTileFragment.methodCache.put(-241439775, memberIdGetter)
            }
            memberId = (memberIdGetter as Method).invoke(userManager) as String? ?: return
            var memberGuidGetter = ActiveAnnouncementTileFragment.methodCache.get(-1659205394)
            if (memberGuidGetter == null) {
                memberGuidGetter = (ActiveAnnouncementTileFragment.resolveClass(View.MeasureSpec.getMode(0), TextUtils.getCapsMode("", 0, 0) + 21, (15868 - Color.alpha(0)).toChar()) as Class<*>).getMethod("MediaSessionCompatToken")
                ActiveAnnouncementTileFragment.methodCache.put(-1659205394, memberGuidGetter)
            }
            memberGuid = (memberGuidGetter as Method).invoke(userManager) as String? ?: return
        } catch (e: Throwable) {
            // This block sits outside the later try, so a failing id getter propagates out of
            // register instead of being logged.
            val cause = e.cause
            if (cause != null) throw cause
            throw e
        }
        // Failures from here up to the launch call are caught as Exception and only logged; errors
        // inside the launched coroutine escape this block, because launch returns before its body
        // runs.
        try {
            val loggingEnabled: Boolean
            try {
                var loggingFlagGetter = ActiveAnnouncementTileFragment.methodCache.get(1009838255)
                if (loggingFlagGetter == null) {
                    loggingFlagGetter = (ActiveAnnouncementTileFragment.resolveClass(View.MeasureSpec.getMode(0), 21 - Color.argb(0, 0, 0, 0), (TextUtils.indexOf("", '0') + 15869).toChar()) as Class<*>).getMethod("getLifecycle")
                    ActiveAnnouncementTileFragment.methodCache.put(1009838255, loggingFlagGetter)
                }
                // The flag must be a non-null Boolean; a null or another type throws, the outer
                // block logs it, and no registration is launched.
                loggingEnabled = (loggingFlagGetter as Method).invoke(userManager) as Boolean
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            if (loggingEnabled)
                SdkLog.log(this, "Register Push Notification Token")
            // The new scope has no parent job, so register returns without waiting, and cancelling
            // the caller does not cancel this work.
            CoroutineScope(Dispatchers.IO).launch {
                // The AppsFlyer token is updated before the backend call, whatever that call's
                // result.
                updateUninstallToken(context, fcmRegistrationToken)
                val accessToken: String?
                val buildVersion: String?
                try {
                    var accessTokenGetter = ActiveAnnouncementTileFragment.methodCache.get(-844481318)
                    if (accessTokenGetter == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        accessTokenGetter = (ActiveAnnouncementTileFragment.resolveClass(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1, 21 - TextUtils.getTrimmedLength(""), ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15868).toChar()) as Class<*>).getMethod("RatingCompat")
                        ActiveAnnouncementTileFragment.methodCache.put(-844481318, accessTokenGetter)
                    }
                    // The access token and build version may be null: the build version is passed
                    // through unchanged, a missing access token as an empty one.
                    accessToken = (accessTokenGetter as Method).invoke(userManager) as String?
                    var buildVersionGetter = ActiveAnnouncementTileFragment.methodCache.get(-1984482594)
                    if (buildVersionGetter == null) {
                        buildVersionGetter = (ActiveAnnouncementTileFragment.resolveClass(TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getWindowTouchSlop() shr 8) + 21, (15868 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>).getMethod("MediaMetadataCompat")
                        ActiveAnnouncementTileFragment.methodCache.put(-1984482594, buildVersionGetter)
                    }
                    buildVersion = (buildVersionGetter as Method).invoke(userManager) as String?
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // The callback receives the same token, so it is stored and given to the user
                // manager only after the backend call has ended.
                registerToken(repository, accessToken, memberGuid, memberId, playerId, buildVersion, deviceInfo, fcmRegistrationToken, PushTokenCallback(fcmRegistrationToken, userManager))
            }
        } catch (e: Exception) {
            SdkLog.logError(this, e.message.toString())
        }
    }

    /**
     * The start's call (InitializationViewModel): the user manager's ids and device specs, sent
     * through the repository's service calls.
     */
    suspend fun register(context: Context, userManager: UserManager, repository: MemberRepository, fcmRegistrationToken: String) =
        register(context, userManager, userManager.getDeviceInfo().deviceSpecs, repository.serviceCalls(), fcmRegistrationToken)

    /**
     * Hands the FCM token to the AppsFlyer SDK singleton for uninstall tracking.
     */
    private fun updateUninstallToken(context: Context, fcmRegistrationToken: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, fcmRegistrationToken)
    }

    /**
     * Builds a consumer request from the ids and device info and sends it through
     * registerPushNotifications, with the same false argument on every call.
     */
    private suspend fun registerToken(repository: ApiRepository, accessToken: String?, memberGuid: String, memberId: String, playerId: String, buildVersion: String?, deviceInfo: ViewModelProviderFactoryCompanion?, fcmRegistrationToken: String, callback: CompletionCallback) {
        // The player id fills both playerId and guid, and programSlug and programId share one
        // fixed value.
        val attributes = RegisterTokenPlayer().apply {
            this.buildVersion = buildVersion
            this.memberId = memberId
            this.playerId = playerId
            // The advertising id is read when the request is built, not passed in.
            this.advertisingId = GetAdvertisingId.currentAdvertisingId()
            this.programSlug = "rewarded-play"
            this.memberGuid = memberGuid
            this.programId = "rewarded-play"
            this.guid = playerId
        }
        val request = RegisterTokenRequest().apply {
            this.deviceInfo = deviceInfo
            this.consumer = attributes
        }
        try {
            val result = repository.registerPushNotifications(accessToken.orEmpty(), playerId, memberId, memberGuid, fcmRegistrationToken, false, request)
            // Success, and any result that is neither Success nor Error, are logged as success
            // and completed.
            if (result is ApiResult.Success) {
                SdkLog.logInfo(this, "Token Registration Success\nMember: Guid - $memberGuid Id - $memberId \nPlayer: Id - $playerId")
                callback.onComplete()
            } else if (result is ApiResult.Error) {
                val message = result.message
                // An Error whose message is null is neither logged nor completed, so the token is
                // not stored and the user manager's setter is not called.
                if (message != null) {
                    SdkLog.logError(this, "Token Registration Error : $message")
                    callback.onComplete()
                }
            } else {
                SdkLog.logInfo(this, "Token Registration Success\nMember: Guid - $memberGuid Id - $memberId \nPlayer: Id - $playerId")
                callback.onComplete()
            }
        } catch (e: Exception) {
            SdkLog.logException(this, e.message.toString(), e)
            callback.onComplete()
        }
    }
}
