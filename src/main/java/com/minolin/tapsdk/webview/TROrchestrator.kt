/*
 * Hosts a hidden WebView that loads a remote orchestrator page and relays calls between the app
 * and that page. initialize() creates and configures the view, and loadSDKUrl() builds the URL off
 * the main thread and then loads it. evaluateJavascript() first probes the page with checkOrca().
 * If the page is not ready, the call is reported as failed, or queued while restart() reloads the
 * page. When the page reports initialization through the JS interface, sdkInitCallback marks the
 * SDK initialized and drains the queue. Callbacks pass through stable internal wrappers, so
 * resetCallbacks() can swap them at any time.
 */
package com.minolin.tapsdk.webview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.minolin.tapsdk.SdkEventDetail
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRJSInterface
import com.minolin.tapsdk.callback.TRQQDataCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.callback.TRSdkReadyCallback
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRInitPayload
import com.minolin.tapsdk.state.EventType
import com.minolin.tapsdk.state.LogLevel
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.state.SdkStateHolder
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.PreferenceManager
import com.minolin.tapsdk.storage.SdkFeatureToggleStorage
import com.minolin.tapsdk.utils.ConnectionUtils
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.PlatformUtils
import com.minolin.tapsdk.utils.RemoteEventLogger
import com.minolin.tapsdk.utils.TapErrorCodes

import java.util.LinkedList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Owns a single orchestrator WebView at a time. Its readiness is tracked in sdkStateHolder.state,
 * which moves between initializing, initialized and initialization_failed according to the methods
 * below.
 */
class TROrchestrator(
    private val apiToken: String,
    private var userIdentifier: String?,
    private val applicationContext: Context,
    private var presentationCallback: (String) -> Unit,
    private var rewardCallback: TRRewardCallback? = null,
    private var sdkReadyCallback: TRSdkReadyCallback? = null,
    internal var contentCallback: TRContentCallback? = null,
    internal var errorCallback: TRErrorCallback? = null,
    private var tapDataCallback: TRQQDataCallback? = null,
    private val isManualInit: Boolean = false,
    internal val sdkStateHolder: SdkStateHolder
) {

    companion object {
        private const val TAG = "TRLog_OR"
    }

    /**
     * Set from outside and consulted only by onEvaluateJavascriptFailed, for messages that start
     * with sendUserAttributes.
     */
    internal var sendUserAttributesErrorCallback: TRErrorCallback? = null
    /**
     * Same as the field above, but for messages that start with showContentForPlacement.
     */
    internal var showContentForPlacementErrorCallback: TRErrorCallback? = null
    private var trjsInterface: TRJSInterface? = null
    internal var orcaWebView: WebView? = null
    internal var surveyWebView: WebView? = null
    internal var dialogWebView: WebView? = null

    var webViewCallback: ((TRWebViewState) -> Unit)? = null
    /**
     * Handed to the JS interface once and never replaced, so assigning webViewCallback later still
     * takes effect without re-registering.
     */
    private val internalWebViewCallback: (TRWebViewState) -> Unit = {
        webViewCallback?.invoke(it)
    }
    /**
     * Reads the contentCallback field on each event, so a callback replaced by resetCallbacks is
     * picked up without rebuilding the JS interface.
     */
    private val internalContentCallback = object : TRContentCallback {
        override fun onMinoLinContentShown(placementTag: String) {
            contentCallback?.onMinoLinContentShown(placementTag)
        }
        override fun onMinoLinContentDismissed(placementTag: String) {
            contentCallback?.onMinoLinContentDismissed(placementTag)
        }
    }
    /**
     * Passed to TRJSInterface as onInitializedCallback, so the page calls it once it has loaded.
     * It adopts the page's user identifier, marks the SDK initialized and pushes the secret. It
     * then drains the queue, firing sdkReadyCallback only if no transactions were waiting.
     */
    private val sdkInitCallback: (TRInitPayload) -> Unit = { response: TRInitPayload ->
        if (userIdentifier != response.userIdentifier) {
            userIdentifier = response.userIdentifier
        }
        sdkStateHolder.state = SdkState.initialized
        sendSdkSecret()
        synchronized(this) {
            if (pendingTransactions.isEmpty())
                sdkReadyCallback?.onMinoLinSdkReady()
            else {
                // When the toggle is on, queued calls run again with restartWhenFail = false, so a
                // second failure cannot trigger another restart. When it is off, they are reported
                // as failed without being retried.
                val retry: Boolean = SdkFeatureToggleStorage.isEnabled("retry_last_callback_on_restart")
                pendingTransactions.forEach { transaction ->
                    LogUtils.internal(TAG, "execute pending transaction: $transaction")
                    if (retry) {
                        evaluateJavascript(
                            message = transaction.message,
                            callback = transaction.callback,
                            restartWhenFail = false
                        )
                    } else {
                        onEvaluateJavascriptFailed(
                            message = transaction.message,
                            callback = transaction.callback
                        )
                    }
                }
                // Cleared after the loop so each queued transaction is handled once per
                // initialization.
                pendingTransactions.clear()
            }
        }
    }

    /**
     * A script call that failed after initialization. It is kept so it can be replayed or reported
     * once the reloaded page is ready.
     */
    data class PendingTransaction(
        val message: String,
        val callback: ((String) -> Unit)?
    )

    /**
     * Holds the Message from the last onCreateWindow, so another component can attach a new
     * WebView to it. restart() clears it.
     */
    var webViewMessage: Message? = null
    /**
     * Accessed only inside synchronized blocks on the orchestrator, because queuing and draining
     * happen in different callbacks.
     */
    private val pendingTransactions = LinkedList<PendingTransaction>()

    // Runs after all properties above are set, since the web view setup uses the callbacks.
    init {
        initialize()
    }

    /**
     * Goes through evaluateJavascript, so the page is probed first, just like any other call.
     */
    internal fun sendSdkSecret() {
        evaluateJavascript(
            message = "storeSecret('YOUR_SDK_SECRET')"
        )
    }

    /**
     * Marks the SDK as initializing and asks the host to close any shown web view. It reloads the
     * page into the existing view, or builds a new view if the old one was destroyed by
     * onRenderProcessGone.
     */
    internal fun restart() {
        LogUtils.internal(TAG, "--- Restarting Orca ---")
        MinoLin.orcaCanRespond = false
        sdkStateHolder.state = SdkState.initializing
        webViewCallback?.invoke(TRWebViewState.CloseWebView)
        MinoLin.orchestratorWebViewCallback = null
        MinoLin.orchestrator?.webViewMessage = null
        if (this.orcaWebView != null) {
            if (applicationContext != null) {
                loadSDKUrl()
            }
        } else {
            initialize()
        }
    }

    /**
     * Replaces every stored callback and forwards them to the existing JS interface. If the
     * earlier setup failed, it also retries loading, so calling this acts as a retry trigger.
     */
    fun resetCallbacks(
        presentationCallback: (String) -> Unit,
        rewardCallback: TRRewardCallback? = null,
        sdkReadyCallback: TRSdkReadyCallback? = null,
        contentCallback: TRContentCallback? = null,
        errorCallback: TRErrorCallback? = null,
        tapDataCallback: TRQQDataCallback? = null
    ) {
        this.presentationCallback = presentationCallback
        this.rewardCallback = rewardCallback
        this.sdkReadyCallback = sdkReadyCallback
        this.contentCallback = contentCallback
        this.errorCallback = errorCallback
        this.tapDataCallback = tapDataCallback

        trjsInterface?.resetCallbacks(
            rewardCallback = rewardCallback,
            presentationCallback = presentationCallback,
            contentCallback = internalContentCallback,
            webViewCallback = internalWebViewCallback,
            onInitializedCallback = sdkInitCallback,
            onErrorCallback = errorCallback,
            qqDataCallback = tapDataCallback
        )

        // Only a failed initialization is retried here. An initialized or initializing SDK keeps
        // its current page.
        if (sdkStateHolder.state == SdkState.initialization_failed) {
            orcaWebView?.also {
                applicationContext?.also {
                    loadSDKUrl()
                }
            } ?: run {
                initialize()
            }
        }
    }

    /**
     * All work runs on the main thread because WebView calls must happen there. Outcomes depend on
     * the probe and the state. A live page runs the script. While initializing, the call fails at
     * once and is not queued. Otherwise the call is queued and a restart begins, unless
     * restartWhenFail is false, in which case it is reported as failed.
     */
    internal fun evaluateJavascript(
        message: String,
        callback: ((String) -> Unit)? = null,
        restartWhenFail: Boolean = true
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            checkOrca(
                onOrcaIsOk = { ok ->
                    if (ok) {
                        orcaWebView?.evaluateJavascript(
                            message
                        ) { result ->
                            LogUtils.internal(TAG, "Evaluate JS message: $message   Result -> [$result]")
                            // The result is the JSON-encoded value of the script, for example
                            // "\"ok\"" for a string, as WebView returns it.
                            callback?.invoke(result)
                        }
                    } else if (sdkStateHolder.state == SdkState.initializing) {
                        // restartWhenFail is passed on as isFirstAndOnlyAttempt, so the remote
                        // "2nd attempt failed" event is logged only for calls that were not
                        // allowed to restart.
                        onEvaluateJavascriptFailed(
                            message = message,
                            callback = callback,
                            isFirstAndOnlyAttempt = restartWhenFail
                        )
                    } else {
                        LogUtils.internal(TAG, "--- Orca has died x_x !!! ---")
                        if (restartWhenFail) {
                            RemoteEventLogger.postEvent(
                                4,
                                "sdk",
                                "TROrchestrator.evaluateJavascript",
                                "request failed. message: [$message] callback: [$callback] sdk status: [${sdkStateHolder.state}] restarting orca."
                            )
                            synchronized(this@TROrchestrator) {
                                pendingTransactions.add(
                                    PendingTransaction(
                                        message = message,
                                        callback = callback
                                    )
                                )
                            }
                            // restart() sets the state to initializing, so further failures before
                            // the page reports ready are reported as failed by the branch above.
                            restart()
                        } else {
                            onEvaluateJavascriptFailed(
                                message = message,
                                callback = callback,
                                isFirstAndOnlyAttempt = false
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Must run before loadSDKUrl. The page reaches trjsInterface as window.Android, and pages only
     * see interfaces that were added before they load.
     */
    internal fun configureWebView(orcaWebView: WebView) {
        val webSettings = orcaWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Together with javaScriptCanOpenWindowsAutomatically, this lets the page's window.open
        // reach onCreateWindow in configureWebChromeClient.
        webSettings.setSupportMultipleWindows(true)
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        trjsInterface = TRJSInterface(
            rewardCallback = rewardCallback,
            presentationCallback = presentationCallback,
            contentCallback = internalContentCallback,
            webViewCallback = internalWebViewCallback,
            onInitializedCallback = sdkInitCallback,
            onErrorCallback = errorCallback,
            qqDataCallback = tapDataCallback
        )
        orcaWebView.addJavascriptInterface(trjsInterface!!, "Android")
        configureWebViewClient()
        configureWebChromeClient()
    }

    /**
     * Treats the page as alive only if it defines window.appDidBecomeActive. For example, a result
     * of "\"function\"" gives true, while a page that is not loaded yet returns "\"undefined\""
     * and gives false. With a null view, the callback runs at once with false.
     */
    internal fun checkOrca(
        onOrcaIsOk: (Boolean) -> Unit
    ) {
        if (orcaWebView == null) {
            RemoteEventLogger.postEvent(
                4,
                "sdk",
                "TROrchestrator.checkOrca",
                "orca webview is null."
            )
            onOrcaIsOk.invoke(false)
            return
        }

        orcaWebView?.evaluateJavascript("typeof window.appDidBecomeActive") { result ->
            LogUtils.internal(TAG, "checkOrca: $result")
            onOrcaIsOk.invoke(
                result.contains(other = "undefined").not()
            )
        }
    }

    /**
     * Enum values are sent as ordinals, so the page depends on the declaration order of EventType
     * and LogLevel.
     */
    internal fun captureSdkEvent(
        errorDetail: SdkEventDetail,
        eventType: EventType,
        logLevel: LogLevel,
        endSession: Boolean = false
    ) {
        try {
            val json = mapOf("message" to errorDetail.message, "class_name" to errorDetail.className)
                ?.let { JSONObject(it) }

            evaluateJavascript(
                message = "captureSdkEvent(${eventType.ordinal}, ${logLevel.ordinal}, '${json.toString().replace("'", "\\'")}', $endSession)"
            )
        } catch (e: Exception) {}
    }

    /**
     * Also fills the shared MinoLin.headers map as a side effect. It calls AdvertisingIdClient,
     * which blocks and may not run on the main thread, so it is invoked from the IO dispatcher in
     * loadSDKUrl.
     */
    internal fun buildURL(sdkPlatform: String, sdkVersion: String, devPlatform: String, devVersion: String): String {
        val displayDimensions = getDisplayDimensions()
        val useHoth = PreferenceManager.getUseHothLegacyPrefs(context = applicationContext)
        val deviceIdentifier = getAdvertisingId(context = applicationContext)
        val locale = Locale.getDefault().language
        val connectionType = applicationContext?.run { ConnectionUtils.getConnectionType(context = this) } ?: ""
        val carrier = applicationContext?.run { ConnectionUtils.getMobileCarrierName(context = this) } ?: ""

        MinoLin.headers["X-SDK-Version"] = sdkVersion
        MinoLin.headers["X-SDK-Platform"] = sdkPlatform
        MinoLin.headers["X-Dev-Version"] = devVersion
        MinoLin.headers["X-Dev-Platform"] = devPlatform
        MinoLin.headers["X-Display-Dimensions"] = displayDimensions
        MinoLin.headers["X-Device-Identifier"] = "${deviceIdentifier}"
        MinoLin.headers["X-OS-Version"] = Build.VERSION.SDK_INT.toString()
        MinoLin.headers["X-Device-Name"] = "${Build.MANUFACTURER} ${Build.MODEL}"

        applicationContext?.also {
            MinoLin.headers["X-Connection-Type"] = connectionType
            MinoLin.headers["X-Carrier"] = carrier
        }

        // Changes every ten seconds, for example 123456 ms gives 12. This makes the page URL
        // change over time.
        val timeIdentifier = System.currentTimeMillis() / 10000
        val env = if (useHoth) "&env=hoth" else ""
        val baseUrl = if (useHoth) "https://sdk-orchestrator-hoth.example" else "https://sdk-orchestrator.example"

        // Only t goes in the real query string. Everything after "#?" is a URL fragment, so those
        // parameters stay in the browser for the page's script to read and are not sent to the
        // server.
        return "$baseUrl/?t=$timeIdentifier/#?api_token=$apiToken&connection_type=$connectionType&carrier=$carrier" +
                "&sdk_platform=$sdkPlatform&sdk_version=$sdkVersion&dev_platform=$devPlatform&dev_version=$devVersion".let {
                    it + "&user_identifier=$userIdentifier"
                } + "&display_dimensions=$displayDimensions&device_identifier=$deviceIdentifier&locale=$locale&manual_init=${if (isManualInit) 1 else 0}$env"
    }

    /**
     * Only showContentForPlacement and sendUserAttributes messages reach an error callback, both
     * with SERVICE_UNAVAILABLE. Other messages only get logged, and the transaction's own callback
     * is not invoked here.
     */
    private fun onEvaluateJavascriptFailed(
        message: String,
        callback: ((String) -> Unit)? = null,
        isFirstAndOnlyAttempt: Boolean = true
    ) {
        when {
            message.startsWith("showContentForPlacement") -> {
                showContentForPlacementErrorCallback?.also {
                    it.onMinoLinDidError(
                        trError = TRError(
                            code = TapErrorCodes.SERVICE_UNAVAILABLE.code,
                            description = TapErrorCodes.SERVICE_UNAVAILABLE.description
                        )
                    )
                }
            }
            message.startsWith("sendUserAttributes") -> {
                sendUserAttributesErrorCallback?.also {
                    it.onMinoLinDidError(
                        trError = TRError(
                            code = TapErrorCodes.SERVICE_UNAVAILABLE.code,
                            description = TapErrorCodes.SERVICE_UNAVAILABLE.description
                        )
                    )
                }
            }
        }

        if (!isFirstAndOnlyAttempt) {
            RemoteEventLogger.postEvent(
                4,
                "sdk",
                "TROrchestrator.evaluateJavascript",
                "2nd attempt failed." +
                        "  message: [$message]  callback: [$callback]  sdk status: [${sdkStateHolder.state}]"
            )
        }
    }

    /**
     * Builds the URL on IO because of the advertising ID and connection lookups, then switches to
     * Main for loadUrl. If onRenderProcessGone nulls the view in between, the load is skipped.
     */
    private fun loadSDKUrl() {
        CoroutineScope(Dispatchers.IO).launch {
            val orcaUrl = buildURL(
                sdkPlatform = "android",
                sdkVersion = "3.3.3",
                devPlatform = PlatformUtils.devPlatform(),
                devVersion = PlatformUtils.devVersion()
            )
            withContext(Dispatchers.Main) {
                LogUtils.internal(TAG, "orcaUrl: $orcaUrl")
                orcaWebView?.loadUrl(orcaUrl)
            }
        }
    }

    /**
     * Any Throwable during view creation, including a missing WebView package, sets
     * initialization_failed. resetCallbacks checks that state to retry.
     */
    private fun initialize() {
        applicationContext?.let { context ->
            try {
                orcaWebView = WebView(context).also {
                    // the clients are set on orcaWebView, so it must hold the new view first
                    orcaWebView = it
                    configureWebView(
                        orcaWebView = it
                    )
                }
                loadSDKUrl()
            } catch (e: Throwable) {
                sdkStateHolder.state = SdkState.initialization_failed
                RemoteEventLogger.postEvent(
                    4,
                    "sdk",
                    "TROrchestrator.initialize",
                    "Failed to initialize: ",
                    e
                )
                errorCallback?.onMinoLinDidError(
                    trError = TRError(
                        TapErrorCodes.SERVICE_UNAVAILABLE.code,
                        TapErrorCodes.SERVICE_UNAVAILABLE.errorMessage()
                    )
                )
            }
        }
    }

    /**
     * Reports the size in density-independent pixels. For example, 1080x2340 px at density 3.0
     * gives "360.0x780.0".
     */
    private fun getDisplayDimensions(): String {
        val density = Resources.getSystem().displayMetrics.density
        return (Resources.getSystem().displayMetrics.widthPixels / density).toString() + "x" +
                (
                        Resources.getSystem().displayMetrics.heightPixels / density
                        )
    }

    /**
     * Returns null when the user has limited ad tracking or the lookup throws, so the URL and
     * header then carry the text null.
     */
    private fun getAdvertisingId(context: Context): String? {
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo.isLimitAdTrackingEnabled) {
                null
            } else {
                adInfo.id
            }
        } catch (e: Exception) {
            LogUtils.internal(TAG,"Failed to get advertising ID: $e")
            null
        }
    }

    private fun configureWebViewClient() {
        orcaWebView?.webViewClient = object : WebViewClient() {
            // Returning true keeps the app process alive after the renderer dies. The view is
            // destroyed and nulled, so the next checkOrca reports false and evaluateJavascript
            // rebuilds the view through restart and initialize.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                val didCrash = detail?.didCrash()
                RemoteEventLogger.postEvent(
                    4,
                    "sdk",
                    "TROrchestrator.configureWebViewClient",
                    "orca webview received onRenderProcessGone from system to reclaim resources. didCrash: $didCrash."
                )

                orcaWebView?.also { webView ->
                    webView.webViewClient = WebViewClient()
                    webView.destroy()
                    orcaWebView = null
                }

                return true
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                LogUtils.e("TROrchestratorWebView", "onReceivedHttpError: $errorResponse")
            }

            // This overload also fires for failed sub-resources, not just the main page, so each
            // one reaches errorCallback as NETWORK_ERROR.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val description = error?.description ?: "Unknown error"
                LogUtils.e("TROrchestratorWebView", "onReceivedError: $description url: ${request?.url} sdk->[${sdkStateHolder.state}]")
                errorCallback?.onMinoLinDidError(trError = TRError(TapErrorCodes.NETWORK_ERROR.code, description.toString()))
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.i("TROrchestratorWebView", "Load url: $url")
            }
        }
    }

    private fun configureWebChromeClient() {
        orcaWebView?.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Returning true tells the WebView a new window will be provided. The stored
                // message must later be sent with a target WebView by whoever picks it up.
                webViewMessage = resultMsg
                return true
            }
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Returning true marks console output as handled, so the default console logging
                // is skipped.
                return true
            }
        }
    }

}
