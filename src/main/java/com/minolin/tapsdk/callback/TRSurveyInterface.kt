/*
 * Bridges a survey wall page: its messages are forwarded into the orchestrator's JavaScript, and
 * offer navigation messages are reduced to a URL for the host.
 */
package com.minolin.tapsdk.callback

import android.webkit.JavascriptInterface
import com.minolin.tapsdk.MinoLin
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject

internal class TRSurveyInterface(
    private val offerNavigationCallback: (String) -> Unit
) {
    @JavascriptInterface
    fun onSurveyWallMessage(surveyMessagePayload: String?) {
        // A null payload is dropped, and nothing runs while MinoLin.orchestrator is null.
        surveyMessagePayload?.let { payload ->
            // Pass the payload as a properly escaped string literal
            MinoLin.orchestrator?.evaluateJavascript("sdkMessageReceived(${JSONObject.quote(payload)})")
        }
    }

    @JavascriptInterface
    fun onHandleOfferNavigation(offerNavigationPayload: String?) {
        val json = Json { ignoreUnknownKeys = true }
        // Null input, a JSON null or a missing offer_url all skip the navigation callback.
        offerNavigationPayload?.let { payload ->
            json.decodeFromString<TROfferNavigationPayload?>(payload)?.offerUrl?.let { offerNavigationCallback(it) }
        }
    }
}
