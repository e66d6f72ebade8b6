/*
 * Turns messages from JavaScript in a WebView into native callbacks. Each @JavascriptInterface
 * method receives a JSON string and logs it. It then either decodes the string with
 * kotlinx.serialization into a model or passes it on unchanged. Results go to a callback given at
 * construction, to the shared PlacementStorage, or to MinoLin's manual initialization. Only the
 * dimensions handler catches parse errors; in every other decoding handler, a
 * SerializationException propagates out of the method.
 */
package com.minolin.tapsdk.callbacks

import android.util.Log
import android.webkit.JavascriptInterface
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRQQDataCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.models.QuickQuestion
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRInitPayload
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.models.TRReward
import com.minolin.tapsdk.models.configuration.DialogDimensions
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.PlacementStorage
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject

/**
 * presentationCallback and onInitializedCallback must be supplied. The other callbacks are
 * nullable, and events for an absent one are dropped after logging.
 */
public class TRJSInterface(
    private val rewardCallback: TRRewardCallback? = null,
    val presentationCallback: (String) -> Unit,
    private val contentCallback: TRContentCallback?,
    private val webViewCallback: ((TRWebViewState) -> Unit)?,
    private val onInitializedCallback: (TRInitPayload) -> Unit,
    private val onErrorCallback: TRErrorCallback?,
    private val qqDataCallback: TRQQDataCallback?
) {

    @JavascriptInterface
    public fun updateWebViewDimensions(json: String) {

        Log.d("JavaScriptInterface", "updateWebViewDimensions: $json")

        // Unknown keys are ignored, so extra fields sent by the page do not break decoding.
        // Malformed JSON is logged and yields null, so no state is emitted.
        val dialogDimensions: DialogDimensions? = try {
            Json { ignoreUnknownKeys = true }.decodeFromString<DialogDimensions>(json)
        } catch (e: SerializationException) {
            Log.e("JavaScriptInterface", "Failed to parse dimensions: $e")
            null
        }

        // Of the decoded dimensions, only the height is forwarded.
        dialogDimensions?.let {
            webViewCallback?.invoke(
                TRWebViewState.UpdateWebViewDimensions(
                    it.height
                )
            )
        }
    }

    /**
     * The payload is only logged; the state carries no data from it.
     */
    @JavascriptInterface
    public fun showCloseButton(json: String) {
        Log.d("JavaScriptInterface", "showCloseButton: $json")
        webViewCallback?.invoke(TRWebViewState.ShowCloseButton)
    }

    @JavascriptInterface
    public fun showAbandonButton(json: String) {
        Log.d("JavaScriptInterface", "showAbandonButton: $json")
        webViewCallback?.invoke(TRWebViewState.ShowAbandonButton)
    }

    /**
     * The JSON is forwarded raw, so the receiver must parse it.
     */
    @JavascriptInterface
    public fun presentContentWithConfiguration(json: String) {
        Log.d("JavaScriptInterface", "presentContentWithConfiguration: $json")
        presentationCallback(json)
    }

    @JavascriptInterface
    public fun onMinoLinDidReceiveRewards(json: String) {
        Log.d("JavaScriptInterface", "onMinoLinDidReceiveRewards: $json")
        // The top level must be an object whose rewards key is a JsonArray. A missing or non-array
        // value makes the cast throw before any callback runs.
        val jsonObject = kotlinx.serialization.json.Json.parseToJsonElement(json).jsonObject
        val rewards: JsonArray = jsonObject["rewards"] as JsonArray
        rewards.let {
            val rewardsList = mutableListOf<TRReward>()
            // Each element is turned back into text and decoded alone. For example,
            // {"rewards":[{...},{...}]} gives a two-item list in the same order. An empty array
            // still calls the callback, with an empty list.
            for (i in 0 until it.size) {
                val reward = it[i].toString()
                val rewardObject = Json { ignoreUnknownKeys = true }.decodeFromString<TRReward>(reward)
                rewardsList.add(rewardObject)
            }
            rewardCallback?.onMinoLinDidReceiveRewards(rewardsList)

        }

    }

    @JavascriptInterface
    public fun onMinoLinDidError(json: String) {
        Log.e("JavaScriptInterface", "onMinoLinDidError: $json")
        // The error code is always 0, and the whole raw JSON becomes the message.
        onErrorCallback?.onMinoLinDidError(TRError(0, json))
    }

    @JavascriptInterface
    public fun onMinoLinDataReceived(json: String) {
        Log.d("JavaScriptInterface", "onMinoLinDataReceived: $json")
        val quickQuestion = Json { ignoreUnknownKeys = true }.decodeFromString<QuickQuestion>(json)
        qqDataCallback?.onQuickQuestionDataReceived(quickQuestion)
    }

    @JavascriptInterface
    public fun onMinoLinContentShownForPlacement(json: String) {
        Log.d("JavaScriptInterface", "onMinoLinContentShownForPlacement: $json")
        val placement = Json { ignoreUnknownKeys = true }.decodeFromString<TRPlacement>(json)
        // A placement without a tag is reported as an empty string.
        contentCallback?.onMinoLinContentShown(placement.tag ?: "")
    }

    @JavascriptInterface
    public fun onMinoLinContentDismissedForPlacement(json: String) {
        Log.d("JavaScriptInterface", "onMinoLinContentDismissedForPlacement: $json")
        val placement = Json { ignoreUnknownKeys = true }.decodeFromString<TRPlacement>(json)
        contentCallback?.onMinoLinContentDismissed(placement.tag ?: "")
    }

    /**
     * The payload is ignored; any call triggers manual initialization.
     */
    @JavascriptInterface
    public fun onReadyToInitialize(json: String) {
        Log.d("JavaScriptInterface", "onReadyToInitialize: $json")
        MinoLin.runManualInitialization()
    }

    @JavascriptInterface
    public fun onPlacementUnavailable(json: String) {
        Log.d("JavaScriptInterface", "onPlacementUnavailable: $json")
        // The raw string, not a parsed field, is the key removed from storage. So it must match
        // exactly what onPlacementReady stored.
        PlacementStorage.removePlacement(json)
    }

    @JavascriptInterface
    public fun onPlacementReady(json: String) {
        Log.d("JavaScriptInterface", "onPlacementReady: $json")
        PlacementStorage.addPlacement(json)
    }

    @JavascriptInterface
    public fun onAppInitialized(json: String) {
        Log.d("JavaScriptInterface", "onAppInitialized: $json")
        // The type is decoded as nullable, so a JSON null literal gives null and the callback is
        // skipped.
        val payload = Json { ignoreUnknownKeys = true }.decodeFromString<TRInitPayload?>(json)
        payload?.let {
            onInitializedCallback(it)
        }
    }

    @JavascriptInterface
    public fun closeWebView(json: String) {
        Log.d("JavaScriptInterface", "closeWebView: $json")
        webViewCallback?.invoke(TRWebViewState.CloseWebView)
    }
}
