/*
 * Receives string messages from web page JavaScript and turns them into SDK state changes or host
 * callbacks. Each bridge method does one of three things: it forwards a raw string, it decodes
 * JSON into a model and hands it to one of the injected callbacks, or it writes into shared
 * stores. Those stores are PlacementStorage, SdkFeatureToggleStorage, MinoLin.securityHashes and
 * LogUtils.currentLogLevel. The handlers for rewards, toggles, readiness, placement status and app
 * initialization first call MinoLin.onOrcaCanRespond. The callbacks are kept in mutable fields, so
 * resetCallbacks can swap the whole set without a new bridge object.
 */
package com.minolin.tapsdk.callback

import android.webkit.JavascriptInterface
import com.minolin.tapsdk.SecurityHash
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.models.QuickQuestion
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRInitPayload
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.models.TRReward
import com.minolin.tapsdk.models.configuration.DialogDimensions
import com.minolin.tapsdk.state.LogLevel
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.PlacementStorage
import com.minolin.tapsdk.storage.SdkFeatureToggleStorage
import com.minolin.tapsdk.utils.LogUtils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject
import kotlin.math.abs

/**
 * Callbacks are vars so resetCallbacks can replace them; when a nullable callback is null, only
 * the delivery step is skipped, and any storage updates or signals in the same handler still
 * happen.
 */
class TRJSInterface(
    private var rewardCallback: TRRewardCallback? = null,
    private var presentationCallback: (configJson: String) -> Unit,
    private var contentCallback: TRContentCallback?,
    private var webViewCallback: ((TRWebViewState) -> Unit)?,
    private var onInitializedCallback: (payload: TRInitPayload) -> Unit,
    private var onErrorCallback: TRErrorCallback?,
    private var qqDataCallback: TRQQDataCallback?
) {
    /**
     * Shared parser for the model decodes below; the rewards pre-parse uses the default Json, and
     * toggle and placement strings are decoded by their storage objects.
     */
    private val json = Json {
        ignoreUnknownKeys = true // Keys that the models don't declare are skipped instead of failing
    }

    /**
     * Replaces all seven callbacks together; because rewardCallback defaults to null, a caller
     * that omits it clears any reward listener set before.
     */
    fun resetCallbacks(
        rewardCallback: TRRewardCallback? = null,
        presentationCallback: (configJson: String) -> Unit,
        contentCallback: TRContentCallback?,
        webViewCallback: ((TRWebViewState) -> Unit)?,
        onInitializedCallback: (payload: TRInitPayload) -> Unit,
        onErrorCallback: TRErrorCallback?,
        qqDataCallback: TRQQDataCallback?
    ) {
        this.rewardCallback = rewardCallback
        this.presentationCallback = presentationCallback
        this.contentCallback = contentCallback
        this.webViewCallback = webViewCallback
        this.onInitializedCallback = onInitializedCallback
        this.onErrorCallback = onErrorCallback
        this.qqDataCallback = qqDataCallback
    }


    @JavascriptInterface
    fun updateWebViewDimensions(dimensions: String) {
        // A string that fails with a SerializationException is logged and becomes null, so no
        // state update is sent for it.
        val packedDimensions = try {
            json.decodeFromString<DialogDimensions>(dimensions)
        } catch (ex: SerializationException) {
            LogUtils.e("JavaScriptInterface", "Failed to parse dimensions: ${ex}")
            null
        }
        packedDimensions?.let {
            // Only the height from DialogDimensions reaches the web view state.
            webViewCallback?.invoke(TRWebViewState.UpdateWebViewDimensions(it.height))
        }
    }

    @JavascriptInterface
    fun showCloseButton(message: String) {
        LogUtils.internal("JavaScriptInterface", "showCloseButton")
        webViewCallback?.invoke(TRWebViewState.ShowCloseButton)
    }

    @JavascriptInterface
    fun showAbandonButton(message: String) {
        LogUtils.internal("JavaScriptInterface", "showAbandonButton")
        webViewCallback?.invoke(TRWebViewState.ShowAbandonButton)
    }

    @JavascriptInterface
    fun presentContentWithConfiguration(configurationJson: String) {
        // The configuration JSON is passed through undecoded; presentationCallback does any
        // parsing.
        presentationCallback(configurationJson)
    }

    @JavascriptInterface
    fun onMinoLinDidReceiveRewards(rewardsJson: String) {
        LogUtils.d("JavaScriptInterface", "onMinoLinDidReceiveRewards: $rewardsJson")
        // Signalled before any parsing, so it happens even if the rewards payload then fails to
        // decode.
        MinoLin.onOrcaCanRespond()
        // The payload must be an object whose rewards key holds an array, e.g. {"rewards":[a,b]};
        // each element is turned back into text and decoded as a TRReward, giving a two-item list
        // in the same order.
        val jsonObject = Json.parseToJsonElement(rewardsJson).jsonObject
        val rewardsArray = jsonObject["rewards"] as JsonArray
        val rewardsList = rewardsArray.map { reward ->
            json.decodeFromString<TRReward>(reward.toString())
        }
        rewardCallback?.onMinoLinDidReceiveRewards(rewardsList)
    }

    @JavascriptInterface
    fun onMinoLinDidError(error: String) {
        LogUtils.e("JavaScriptInterface", "onMinoLinDidError: $error")
        // The raw string is passed on unparsed, paired with the constant 0.
        onErrorCallback?.onMinoLinDidError(TRError(0, error))
    }

    @JavascriptInterface
    fun onMinoLinDataReceived(dataJson: String) {
        LogUtils.d("JavaScriptInterface", "onMinoLinDataReceived: $dataJson")
        // org.json is used only to read the type field; for quick_questions with a payload key,
        // the whole original string is decoded as QuickQuestion and only its payload is forwarded,
        // while other types or a missing payload are ignored.
        val jsonObject = JSONObject(dataJson)
        val type = jsonObject.optString("type", "")
        if (type == "quick_questions") {
            if (jsonObject.has("payload")) {
                val quickQuestionsData = json.decodeFromString<QuickQuestion>(dataJson)
                qqDataCallback?.onQuickQuestionDataReceived(quickQuestionsData.payload)
            }
        }
    }

    @JavascriptInterface
    fun onMinoLinContentShownForPlacement(placementJson: String) {
        val placement = json.decodeFromString<TRPlacement>(placementJson)
        // A null tag reaches the content callback as an empty string.
        contentCallback?.onMinoLinContentShown(placement.tag.orEmpty())
    }

    @JavascriptInterface
    fun onMinoLinContentDismissedForPlacement(placementJson: String) {
        val placement = json.decodeFromString<TRPlacement>(placementJson)
        contentCallback?.onMinoLinContentDismissed(placement.tag.orEmpty())
    }

    @JavascriptInterface
    fun onStoreSecurityHash(message: String) {
        LogUtils.internal("JavaScriptInterface", "onStoreSecurityHash: $message")
        // A JSON null message or a hash without placementTag returns early; entries are keyed by
        // placement tag, and nothing is stored while MinoLin.securityHashes is null.
        val securityHash = json.decodeFromString<SecurityHash?>(message) ?: return
        val placementTag = securityHash.placementTag ?: return
        MinoLin.securityHashes?.set(placementTag, securityHash)
    }

    @JavascriptInterface
    fun onSetSdkToggles(message: String) {
        MinoLin.onOrcaCanRespond()
        LogUtils.internal("JavaScriptInterface", "onSetSdkToggles $message")
        // Each decoded toggle is written separately through update, in the order decode returns
        // them.
        SdkFeatureToggleStorage.decode(message).forEach {
            SdkFeatureToggleStorage.update(it)
        }
    }

    @JavascriptInterface
    fun onReadyToInitialize(message: String) {
        LogUtils.d("JavaScriptInterface", "onReadyToInitialize: $message")
        MinoLin.onOrcaCanRespond()
        // Initialization starts here, only after the page reports it is ready and the respond
        // signal has been sent.
        MinoLin.runManualInitialization()
    }

    @JavascriptInterface
    fun onPlacementUnavailable(placementString: String) {
        LogUtils.d("JavaScriptInterface", "onPlacementUnavailable: $placementString")
        MinoLin.onOrcaCanRespond()
        val placement = PlacementStorage.decode(placementString)
        // A placement without an error is dropped; one that carries an error is stored with it.
        if (placement.error == null) {
            PlacementStorage.remove(placement)
        } else {
            PlacementStorage.add(placement)
        }
    }

    @JavascriptInterface
    fun onPlacementReady(placementString: String) {
        LogUtils.d("JavaScriptInterface", "onPlacementReady: $placementString")
        MinoLin.onOrcaCanRespond()
        // A ready placement is always added, whatever its error field holds.
        PlacementStorage.add(PlacementStorage.decode(placementString))
    }

    @JavascriptInterface
    fun onAppInitialized(sdkInitPayload: String) {
        LogUtils.d("JavaScriptInterface", "onAppInitialized: $sdkInitPayload")
        MinoLin.onOrcaCanRespond()
        // A JSON null payload skips both the callback and the log level change; otherwise the host
        // callback runs before the log level is applied.
        val payload = json.decodeFromString<TRInitPayload?>(sdkInitPayload)
        payload?.let {
            onInitializedCallback(it)
            it.logLevel?.toInt()?.let {
                // The sign of logLevel is dropped before indexing LogLevel, so -2 and 2 both
                // select the entry at index 2.
                LogUtils.currentLogLevel = LogLevel.values()[abs(it)]
            }
        }

    }

    @JavascriptInterface
    fun closeWebView(message: String) {
        LogUtils.internal("JavaScriptInterface", "closeWebView")
        webViewCallback?.invoke(TRWebViewState.CloseWebView)
    }
}
