package com.minolin.tapsdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Message
import androidx.lifecycle.ProcessLifecycleOwner
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRQQDataCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.callback.TRSdkReadyCallback
import com.minolin.tapsdk.models.PlacementCustomParameters
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.state.SdkStateHolder
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.PlacementStorage
import com.minolin.tapsdk.utils.TapErrorCodes
import com.minolin.tapsdk.webview.TRDialogNonActivity
import com.minolin.tapsdk.webview.TROrchestrator
import com.minolin.tapsdk.webview.TRWebViewActivity
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * The SDK's entry: starts the orchestrator page, answers whether a placement can show content,
 * asks the page to show it, and presents what the page sends back (survey wall or dialog).
 */
object MinoLin {

    /** The orchestrator of the running SDK; null until initialize. */
    @JvmField
    var orchestrator: TROrchestrator? = null

    /** Window callback of the content on screen (survey wall or dialog); the page's signals go here. */
    @JvmField
    var orchestratorWebViewCallback: ((TRWebViewState) -> Unit)? = null

    /** Security hashes the page stores, by placement tag; null until initialize. */
    @JvmField
    var securityHashes: MutableMap<String, SecurityHash>? = null

    /** Headers sent with the SDK's own requests; the orchestrator fills them when it builds its URL. */
    @JvmField
    val headers: HashMap<String?, String?> = hashMapOf()

    @JvmField
    var application: Application? = null

    /** False while the orchestrator restarts, true again once the page calls in. */
    @JvmField
    var orcaCanRespond: Boolean = false

    internal var trDialogNonActivity: TRDialogNonActivity? = null

    private val sdkStateHolder = SdkStateHolder()
    private val lifecycleObserver = TRAppLifecycleObserver()
    private var currentActivity: WeakReference<Activity>? = null
    private var currentPlacement: TRPlacement? = null

    private var rewardCallback: TRRewardCallback? = null
    private var sdkReadyCallback: TRSdkReadyCallback? = null
    private var errorCallback: TRErrorCallback? = null
    private var tapDataCallback: TRQQDataCallback? = null

    /**
     * Starts the SDK for this user: the orchestrator page loads with the token and user, and
     * reports readiness, placements and rewards through the callbacks. A second call hands the
     * running orchestrator the new callbacks (which also retries a failed start).
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(
        apiToken: String,
        userIdentifier: String,
        activity: Activity,
        rewardCallback: TRRewardCallback?,
        sdkReadyCallback: TRSdkReadyCallback?,
        errorCallback: TRErrorCallback?,
        tapDataCallback: TRQQDataCallback? = null
    ) {
        if (apiToken.isBlank()) {
            errorCallback?.onMinoLinDidError(error(TapErrorCodes.MISSING_API_TOKEN))
            return
        }
        if (userIdentifier.isBlank()) {
            errorCallback?.onMinoLinDidError(error(TapErrorCodes.MISSING_USER_IDENTIFIER))
            return
        }
        this.rewardCallback = rewardCallback
        this.sdkReadyCallback = sdkReadyCallback
        this.errorCallback = errorCallback
        this.tapDataCallback = tapDataCallback
        currentActivity = WeakReference(activity)

        orchestrator?.let {
            resetOrchestratorCallbacks(it)
            return
        }

        application = activity.application.also { app ->
            app.registerActivityLifecycleCallbacks(lifecycleObserver)
            app.registerComponentCallbacks(lifecycleObserver)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        securityHashes = mutableMapOf()
        sdkStateHolder.state = SdkState.initializing
        orchestrator = TROrchestrator(
            apiToken = apiToken,
            userIdentifier = userIdentifier,
            applicationContext = activity.applicationContext,
            presentationCallback = { configurationJson -> presentContent(configurationJson) },
            rewardCallback = rewardCallback,
            sdkReadyCallback = sdkReadyCallback,
            errorCallback = errorCallback,
            tapDataCallback = tapDataCallback,
            sdkStateHolder = sdkStateHolder
        )
    }

    /**
     * True when the SDK is ready and the page has offered content for this tag; otherwise the
     * error callback hears why and the answer is false.
     */
    @JvmStatic
    @JvmOverloads
    fun canShowContentForPlacement(tag: String, errorCallback: TRErrorCallback? = null): Boolean {
        if (sdkState() != SdkState.initialized) {
            errorCallback?.onMinoLinDidError(error(TapErrorCodes.SDK_NOT_READY))
            return false
        }
        val placement = PlacementStorage.getPlacementByTag(tag)
        placement.error?.let {
            errorCallback?.onMinoLinDidError(it)
            return false
        }
        return true
    }

    /**
     * Asks the page to show the placement's content. The page answers with the content's
     * configuration, which opens the survey wall or the dialog, and reports shown and dismissed
     * through the content callback.
     */
    @JvmStatic
    @JvmOverloads
    fun showContentForPlacement(
        tag: String,
        contentCallback: TRContentCallback?,
        customParameters: PlacementCustomParameters? = null,
        errorCallback: TRErrorCallback? = null,
        tapDataCallback: TRQQDataCallback? = null
    ) {
        val orchestrator = orchestrator
        if (orchestrator == null) {
            errorCallback?.onMinoLinDidError(error(TapErrorCodes.NOT_INITIALIZED))
            return
        }
        if (tag.isBlank()) {
            errorCallback?.onMinoLinDidError(error(TapErrorCodes.MISSING_PLACEMENT_TAG))
            return
        }
        if (contentCallback == null) {
            errorCallback?.onMinoLinDidError(error(TapErrorCodes.MISSING_CONTENT_CALLBACK))
            return
        }
        val placement = PlacementStorage.getPlacementByTag(tag)
        placement.error?.let {
            errorCallback?.onMinoLinDidError(it)
            return
        }
        currentPlacement = placement
        if (tapDataCallback != null) {
            this.tapDataCallback = tapDataCallback
            resetOrchestratorCallbacks(orchestrator)
        }
        orchestrator.contentCallback = contentCallback
        orchestrator.showContentForPlacementErrorCallback = errorCallback
        val parameters = customParameters?.toJson() ?: JSONObject()
        orchestrator.evaluateJavascript("showContentForPlacement(${JSONObject.quote(tag)}, $parameters)")
    }

    @JvmStatic
    fun sdkState(): SdkState = sdkStateHolder.state

    fun getOrchestrator(): TROrchestrator? = orchestrator

    fun getSecurityHashes(): MutableMap<String, SecurityHash>? = securityHashes

    internal fun getCurrentPlacement(): TRPlacement? = currentPlacement

    fun setOrchestratorWebViewCallback(callback: ((TRWebViewState) -> Unit)?) {
        orchestratorWebViewCallback = callback
        orchestrator?.webViewCallback = callback
    }

    /** The page's window-creation message; the content web view is handed to the page through it. */
    fun childWebViewMessage(): Message? = orchestrator?.webViewMessage

    internal fun onOrcaCanRespond() {
        orcaCanRespond = true
    }

    /** The page is loaded and waits for the SDK to start it (manual initialization). */
    internal fun runManualInitialization() {
        orchestrator?.evaluateJavascript("runManualInitialization()")
    }

    private fun resetOrchestratorCallbacks(orchestrator: TROrchestrator) {
        orchestrator.resetCallbacks(
            presentationCallback = { configurationJson -> presentContent(configurationJson) },
            rewardCallback = rewardCallback,
            sdkReadyCallback = sdkReadyCallback,
            contentCallback = orchestrator.contentCallback,
            errorCallback = errorCallback,
            tapDataCallback = tapDataCallback
        )
    }

    /**
     * Content of a placement with an offer configuration shows as a dialog over the activity;
     * anything else opens the survey wall with the page's configuration.
     */
    private fun presentContent(configurationJson: String) {
        val activity = currentActivity?.get()
        if (activity == null || activity.isFinishing) {
            orchestrator?.showContentForPlacementErrorCallback?.onMinoLinDidError(error(TapErrorCodes.UNABLE_TO_PRESENT_UI))
            return
        }
        val offerConfiguration = currentPlacement?.offer?.offerEvent?.offerEventConfiguration
        activity.runOnUiThread {
            if (offerConfiguration != null) {
                trDialogNonActivity = TRDialogNonActivity { trDialogNonActivity = null }.also {
                    it.startFauxActivity(activity, offerConfiguration.portrait, offerConfiguration.landscape)
                }
            } else {
                activity.startActivity(
                    Intent(activity, TRWebViewActivity::class.java).putExtra("configuration", configurationJson)
                )
            }
        }
    }

    private fun error(code: TapErrorCodes): TRError = TRError(code.code, code.errorMessage())
}
