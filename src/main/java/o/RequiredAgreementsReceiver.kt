/*
 * Fetches the required agreements and turns the outcome into a status posted on sdk.statusLive.
 * The request combines a device flag, the default time-zone ID, and a path and locale read by
 * reflection from the attribution context. handleCallback posts 11 for an empty agreement list, 22
 * when it stores the first agreement as config, and 2 otherwise. An exception in either step ends
 * in reportFailure.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import java.util.TimeZone

internal class RequiredAgreementsReceiver(
    private val context: Context,
    private val sdk: SdkViewModel
) {

    /**
     * The scope is only handed to SdkLogger calls. Both steps are guarded, so a thrown exception
     * becomes status 2 instead of escaping.
     */
    suspend operator fun invoke(logger: CoroutineScope) {
        val validationCallback = try {
            this.requestAgreements()
        } catch (tag: Exception) {
            // Returning here means handleCallback never runs without a response.
            return reportFailure(logger)
        }
        try {
            handleCallback(logger, validationCallback)
        } catch (exception: Exception) {
            reportFailure(logger)
        }
    }

    private suspend fun requestAgreements(): ApiResult<List<AgreementConfig>> {
        val deviceFlag = DeviceInfo.readFlag(context)

        // Both path lookups share this cache key and method name, so the second reuses the cached
        // Method and skips its classProvider.
        val packageName = invokeCached(1262302070, "access001", sdk.attributionContext) {
            MethodCache.loadClass(
                TextUtils.getOffsetBefore("", 0),
                21 - View.MeasureSpec.getMode(0),
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15868).toChar()
            )
        } as CharSequence?
        val path = if (packageName.isNullOrEmpty()) "" else "/" + (invokeCached(1262302070, "access001", sdk.attributionContext) {
            MethodCache.loadClass(
                Gravity.getAbsoluteGravity(0, 0),
                -16777195 - Color.rgb(0, 0, 0),
                (15868 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
            )
        } as String?)

        val provider = sdk.provider
        val timeZoneId = TimeZone.getDefault().getID()
        // The cast to a non-null String throws on null, and invoke then reports failure.
        val locale = invokeCached(-980412612, "MediaSessionCompatResultReceiverWrapper", sdk.attributionContext) {
            val minVolume = AudioTrack.getMinVolume()
            MethodCache.loadClass(
                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                View.getDefaultSize(0, 0) + 21,
                (15867 - TextUtils.lastIndexOf("", '0')).toChar()
            )
        } as String
        return provider.getRequiredAgreements(path, deviceFlag, timeZoneId, locale)
    }

    // Calls a no-argument method by name through the shared method cache,
    // rethrowing the cause of a failed invocation
    private fun invokeCached(cacheKey: Int, methodName: String, target: Any?, classProvider: () -> Any?): Any? {
        try {
            var method = MethodCache.methods[cacheKey]
            if (method == null) {
                // The provider runs only on a cache miss, and its result must be a Class or the
                // cast throws.
                method = (classProvider() as Class<*>).getMethod(methodName)
                MethodCache.methods[cacheKey] = method
            }
            return (method as Method).invoke(target)
        } catch (e: Throwable) {
            // A missing method or a bad cast has no cause, so it is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    private suspend fun handleCallback(
        logger: CoroutineScope,
        response: ApiResult<List<AgreementConfig>>
    ) {
        when (response) {
            is ApiResult.Success -> {
                // A success whose code is not zero is still handled as a failure.
                if (response.code == 0) {
                    // Only a non-null empty list counts as having no agreements to show.
                    if (response.data?.isEmpty() == true) {
                        AgreementStatus.initialize(context, true)
                        sdk.preloadTrackingImages(context)
                        sdk.statusLive.postValue(11)
                    } else {
                        AgreementStatus.initialize(context, false)
                        sdk.config = response.data!![0]
                        sdk.statusLive.postValue(22)
                    }
                } else {
                    sdk.statusLive.postValue(2)
                    FailureHandler.handle(sdk.application.getApplicationContext())
                    SdkLogger.logInfo(logger, response.toString())
                }
            }

            is ApiResult.Failure -> {
                val errorResponse = response.message
                SdkLogger.logMessage(
                    logger,
                    ErrorMessages.format(
                        ErrorMessages.apiErrorFormat(),
                        response.code
                    )
                )
                SdkLogger.logMessage(logger, errorResponse ?: "")
                sdk.statusLive.postValue(2)
                FailureHandler.handle(sdk.application.getApplicationContext())
            }

            else                                    -> {
                sdk.statusLive.postValue(2)
                FailureHandler.handle(sdk.application.getApplicationContext())
                SdkLogger.logMessage(logger, "Player Required Agreements API failed")
            }
        }
    }

    /**
     * The shared failure path: post status 2, run the failure handler with the application
     * context, and log a fixed line.
     */
    private fun reportFailure(logger: CoroutineScope) {
        sdk.statusLive.postValue(2)
        FailureHandler.handle(sdk.application.getApplicationContext())
        SdkLogger.logMessage(logger, "Player Required Agreements API failed")
    }
}
