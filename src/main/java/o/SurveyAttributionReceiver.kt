/*
 * Loads attribution for the survey fragment, passing a PushTokenChangeCallback built from the
 * current advertising ID, so a later differing response restarts attribution. Any exception is
 * logged rather than thrown.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class SurveyAttributionReceiver(
    private val context: Context,
    private val sdk: SdkViewModel
) {

    suspend operator fun invoke(logger : CoroutineScope) {
        try {
            AttributionSource.advertisingId().let { advertisingId ->
                AttributionSource.loadAttribution(
                    context,
                    sdk.surveyFragment,
                    PushTokenChangeCallback(advertisingId, sdk, context)
                )
            }
        } catch (e: Exception) {
            SdkLogger.logError(logger, e)
        }
    }
}
