/*
 * Shows a survey wall in a full-screen activity, with a WebView kept on the SDK orchestrator below
 * a toolbar built from a JSON configuration passed in the intent. onCreate reads the config, then
 * reuses or creates the WebView, wires the toolbar, registers an orchestrator state callback and
 * lays out the views. The WebView lives on the orchestrator's surveyWebView, so it can outlive
 * this activity when a saved "restore" flag is pending. Links to offer router URLs are rewritten
 * to carry the current placement's security token and timestamp. Page loads, load errors and back
 * or toolbar actions reach page JavaScript through the orchestrator's evaluateJavascript, and
 * onDestroy detaches the WebView and destroys it unless a restore is pending.
 */
package com.minolin.tapsdk.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toolbar
import androidx.appcompat.content.res.AppCompatResources
import com.minolin.tapresearchkotlinsdk.R
import com.minolin.tapsdk.SdkEventDetail
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRSurveyInterface
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.state.EventType
import com.minolin.tapsdk.state.LogLevel
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.ActivityUtils
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.RemoteEventLogger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

internal class TRWebViewActivity : Activity() {

    /**
     * ignoreUnknownKeys lets the configuration JSON carry fields that TRConfiguration doesn't
     * declare without failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Set only by setupConfig when the intent has a "configuration" extra; the toolbar, the
     * abandon dialog and configureWebView all read it.
     */
    private lateinit var config: TRConfiguration
    /**
     * Starts as ShowCloseButton in configureWebViewCallback and then follows orchestrator states;
     * it decides whether back closes the wall or asks the user to abandon the survey.
     */
    private lateinit var backButtonState: TRWebViewState
    /**
     * True while this instance is being torn down with saved state, so that onDestroy keeps the
     * shared WebView for the next instance; initWebView and onResume clear it again.
     */
    private var restore: Boolean = false
    /**
     * Starts as a no-op; onCreate replaces it with a logging callback, or with the orchestrator's
     * placement error callback when one exists.
     */
    private var errorCallback: TRErrorCallback = TRErrorCallback { }

    private val TAG = ""

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.internal(TAG,"onSaveInstanceState()")
        // Writing the bundle key lets the next instance reattach the same WebView, and setting the
        // field as well keeps this instance's onDestroy from destroying it.
        outState.putBoolean("restore", true)
        restore = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.internal(TAG,"onCreate")
        super.onCreate(savedInstanceState)
        ActivityUtils.allowShowFromLockscreen(TAG, this)

        // if this is true, then the activity previously stopped and was restored.
        // we still need to attach the previous/old webview to `this` new activity.
        if (savedInstanceState != null) {
            // A bundle without the key gives false, so a new WebView is built.
            restore = savedInstanceState.getBoolean("restore", false)
        }

        errorCallback = TRErrorCallback { e ->
            LogUtils.internal(TAG, "error: $e")
        }
        // The orchestrator's own callback, when present, takes the place of the local logging one.
        MinoLin.getOrchestrator()?.showContentForPlacementErrorCallback?.let {
            errorCallback = it
        }

        // Without an orchestrator the survey wall can't be shown, so close it.
        if(MinoLin.getOrchestrator() == null) {
            RemoteEventLogger.postEvent(Log.INFO, "sdk", "TRWebViewActivity.onCreate", "orchestrator null.  exit survey wall.")
            finish()
            return
        }

        val toolbar = Toolbar(this)
        // Must run before setupToolbar and configureWebView, because both read config.
        setupConfig()

        // Anything thrown while building the views, including a null WebView hitting initWebView's
        // !!, is logged remotely and ends the activity.
        try {
            val webView = initWebView()

            // The toolbar listener reads backButtonState only on a click, so registering the state
            // callback on the next line is still early enough.
            setupToolbar(toolbar, webView)
            configureWebViewCallback()
            configureWebView(webView)

            val webColumn = LinearLayout(this).apply {
                this.orientation = LinearLayout.VERTICAL
                this.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            webColumn.addView(toolbar)
            webColumn.addView(webView)
            setContentView(webColumn)

            // phones start in portrait orientation
            if (!isTablet()) {
                // Posted to the WebView's queue, so the orientation request runs after onCreate
                // has set the content view.
                webView.post { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
            }
        } catch (e: Throwable) {
            RemoteEventLogger.postEvent(Log.INFO, "sdk", "TRWebViewActivity.onCreate", "Exception occurred: ", e)
            finish()
        }
    }

    /**
     * Returns true after loading a tokenized copy of an offer router URL, and null otherwise,
     * which tells callers to navigate themselves. A "/router/offers" URL without sec_token gets
     * the params and gives true; one that already carries the same values gives null. A null
     * urlString becomes the text "null", which never matches.
     */
    internal fun didLoadUrlWithToken(urlString: String?, webView: WebView): Boolean? {
        return try {
            // Checks for the offer router url
            val isRoutePattern = urlString.toString().contains("/router/offers")

            if (isRoutePattern) {
                val urlWithToken = getUrlWithSecurityToken(urlString.toString())
                if (urlWithToken != null) {
                    webView.loadUrl(urlWithToken)
                    true
                } else null
            } else null
        } catch (error: Exception) {
            // Failures are captured as SDK error events with the last flag false, and null is
            // returned so callers fall back to the default navigation.
            val deviceEventDetail =
                SdkEventDetail(
                    "[didLoadUrlWithToken] ${error.message}", "TRWebViewActivity"
                )
            MinoLin.getOrchestrator()?.captureSdkEvent(
                deviceEventDetail, EventType.ERROR, LogLevel.ERROR, false
            )
            null
        }
    }

    /**
     * Converts a config size in dp to pixels with the system display density and keeps null so
     * callers can fall back; for example 100f at density 2.0 gives 200, and toInt truncates any
     * fraction.
     */
    private fun Float?.withDensity(): Int? {
        val scale = Resources.getSystem().displayMetrics.density
        return this?.let { (it * scale).toInt() }
    }

    private fun showAbandonDialog(webView: WebView) {
        val builder =
            android.app.AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog)
        // Every dialog text comes from this item and may be null when the config leaves it out.
        val abandonNavItem = config.navigationBar?.abandonNavItem

        builder.setTitle(abandonNavItem?.title)
        builder.setMessage(
            abandonNavItem?.abandonModal?.message
        )
        builder.setPositiveButton(
            abandonNavItem?.abandonModal?.actionTitle
        ) { _, _ ->
            MinoLin.getOrchestrator()?.evaluateJavascript("abandonSurvey()", { webView.stopLoading() })
        }

        builder.setNegativeButton(
            abandonNavItem?.abandonModal?.dismissTitle
        ) { dialog, which ->
            // User cancelled the dialog
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()

        // Set the dialog background color after the dialog is created
        config.navigationBar?.let { navBar ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor(navBar.backgroundColor)))
        }
    }

    private fun setupToolbar(toolbar: Toolbar, webView: WebView) {
        // Configure Toolbar if needed
        config.navigationBar?.let { navBar ->
            toolbar.title = navBar.title
            toolbar.background = ColorDrawable(Color.parseColor(navBar.backgroundColor))
            toolbar.navigationIcon =
                AppCompatResources.getDrawable(this, R.drawable.baseline_arrow_back_black_18)
            toolbar.setNavigationOnClickListener {
                // Same rule as onBackPressed: close the wall when the close state is active,
                // otherwise confirm the abandon.
                if (backButtonState == TRWebViewState.ShowCloseButton) {
                    MinoLin.getOrchestrator()?.evaluateJavascript("closeSurveyWall()")
                } else {
                    showAbandonDialog(webView)
                }
            }

            val refreshIcon =
                AppCompatResources.getDrawable(toolbar.context, R.drawable.ic_reload_black_24dp)
            val refreshButton = ImageButton(toolbar.context).apply {
                this.setImageDrawable(refreshIcon)
                this.setBackgroundColor(Color.TRANSPARENT) // Make button background transparent
                this.layoutParams = Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.END
                ).apply {
                    // Gravity.END places the refresh button at the toolbar's end, and the rotate
                    // button's 28dp margin keeps the two from overlapping.
                    marginEnd = dpToPx(16, context)
                }
                setOnClickListener {
                    pageReloadCallback(webView)
                }
            }

            val rotateIcon =
                AppCompatResources.getDrawable(toolbar.context, R.drawable.mobile_devices_rotate)?.apply {
                    setTint(android.graphics.Color.BLACK) // Set tint to black
                }

            val rotateButton = ImageButton(toolbar.context).apply {
                this.setImageDrawable(rotateIcon)
                this.setBackgroundColor(Color.TRANSPARENT) // Make button background transparent
                this.layoutParams = Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.END
                ).apply { marginEnd = dpToPx(28, context) }
                setOnClickListener { rotateScreen() }
            }

            toolbar.addView(refreshButton)

            // only allow device rotation on phones
            if (!isTablet()) {
                // Tablets never get the rotate button, just as onCreate only forces portrait on
                // phones.
                toolbar.addView(rotateButton)
            }
        }
    }

    private fun setupConfig() {
        // Decodes the JSON configuration passed in the "configuration" intent extra.
        val configuration = intent.extras?.getString("configuration")

        configuration?.let {
            config = json.decodeFromString<TRConfiguration>(it)
        }
    }

    /**
     * Applies each parameter in turn and re-reads the updated URL every time. A missing key is
     * appended through the Uri builder, a different value is replaced in place, and an equal value
     * leaves the URL unchanged. For example, "h/router/offers?sec_token=a" with sec_token=b
     * becomes "...sec_token=b", and sec_timestamp=5 adds "&sec_timestamp=5". HashMap iteration
     * order decides which key is appended first.
     */
    private fun setUrlQueryParameters(url: String, parameters: HashMap<String, String>): String {
        var modifiedUrl = url

        for ((key, newValue) in parameters) {
            val urlQuerySanitizer = UrlQuerySanitizer(modifiedUrl)
            val currentValue = urlQuerySanitizer.getValue(key)

            modifiedUrl = when {
                // add the parameter if it doesn't exist
                currentValue == null ->
                    Uri.parse(modifiedUrl).buildUpon().appendQueryParameter(key, newValue)
                        .build()
                        .toString()

                // replace the current value with the new one
                currentValue != newValue -> modifiedUrl.replace(Regex("(?<=[?&]${Regex.escape(key)}=)[^&#]*"), Uri.encode(newValue))

                // parameter is in the URL and is the same value
                else -> modifiedUrl
            }
        }

        return modifiedUrl
    }


    private fun rotateScreen() {
        // Any orientation other than portrait, including undefined, leads to a portrait request.
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    // re-add the security token before reloading; otherwise reload the page as is
    private fun pageReloadCallback(webView: WebView) {
        // Router URLs are reloaded with fresh token params; every other URL, or a failed token
        // lookup, falls back to a plain reload.
        val loadedUrl = didLoadUrlWithToken(webView.url, webView)
        if (loadedUrl == null) {
            webView.reload()
        }
    }

    private fun isTablet(): Boolean {
        // Resource qualifiers pick this value, so the device class comes from the resource
        // configuration.
        return resources.getBoolean(R.bool.isTablet)
    }

    private fun initWebView(): WebView {
        // A view can have only one parent, so the shared WebView is taken out of any earlier
        // layout before this activity adds it.
        detachWebView()

        if (restore) {
            restore = false
            // On restore the existing shared WebView is reused; if it is null, !! throws and
            // onCreate's catch finishes the activity.
            return MinoLin.getOrchestrator()?.surveyWebView!!
        }

        // create a new webview
        MinoLin.getOrchestrator()?.run {

            WebView(this@TRWebViewActivity).also { webView ->
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                // Page script calls this interface as "Android" with an offer URL, which opens
                // outside the WebView through handleOfferNavigation.
                webView.addJavascriptInterface(TRSurveyInterface { offerUrl ->
                    handleOfferNavigation(offerUrl, webView.context)
                }, "Android")

                val message = MinoLin.childWebViewMessage()
                // The message's obj is treated as a WebView.WebViewTransport; filling in its
                // webView and sending the message hands this new WebView to the message's target.
                val transport = message?.obj as WebView.WebViewTransport?
                transport?.webView = webView
                // A message without a target can't be sent, so an error event is captured instead,
                // with the last flag true.
                if (message?.target != null) {
                    message.sendToTarget()
                } else {
                    val deviceEventDetail =
                        SdkEventDetail(
                            "WebViewTransport - Target Was Null", "TRWebViewActivity"
                        )
                    MinoLin.getOrchestrator()?.captureSdkEvent(
                        deviceEventDetail, EventType.ERROR, LogLevel.ERROR, true
                    )
                }

                webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        // Returning true means this client handled the load. Router URLs get
                        // tokens; a view with no current URL loads the request itself; otherwise
                        // false lets the WebView navigate normally.
                        val urlLoaded =
                            didLoadUrlWithToken(request.url.toString(), view)
                        return if (urlLoaded != null) {
                            true
                        } else if (view.url == null) {
                            // navigation override
                            view.loadUrl(request.url.toString())
                            true
                        } else {
                            false
                        }
                    }

                    override fun onRenderProcessGone(
                        view: WebView?,
                        detail: RenderProcessGoneDetail?
                    ): Boolean {
                        // A view without a parent makes the cast throw, and that is ignored.
                        try {
                            (view?.parent as ViewGroup).removeView(view)
                        } catch (_: Throwable) {}

                        // A plain client replaces these overrides on the dead view before it is
                        // destroyed and the shared reference is cleared, so the next initWebView
                        // builds a fresh one.
                        MinoLin.getOrchestrator()?.surveyWebView?.webViewClient = WebViewClient()
                        MinoLin.getOrchestrator()?.surveyWebView?.destroy()
                        MinoLin.getOrchestrator()?.surveyWebView = null

                        // The webview is gone, so close the survey wall.
                        RemoteEventLogger.postEvent(
                          Log.INFO,
                          "sdk",
                          "TRWebViewActivity.initWebView",
                          "content webview received onRenderProcessGone from system to reclaim resources.",
                        )
                        this@TRWebViewActivity.finish()

                        // Returning true tells the system the app handled the renderer loss, so
                        // the app process isn't killed.
                        return true
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        return sendNavigationMessage(view, error)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        return sendNavigationMessage(view, null)
                    }

                    private fun sendNavigationMessage(view: WebView?, error: WebResourceError?) {
                        var errorCode = error?.errorCode
                        var errorDescription = error?.description
                        // successful loads send null error values
                        val sendUrlCall =
                            "handleSurveyWallRedirect(${toJsString(view?.url)}, ${toJsString(errorDescription)}, ${toJsString(errorCode)})"
                        MinoLin.getOrchestrator()
                            ?.evaluateJavascript(sendUrlCall)
                    }
                }

                // Here this is the orchestrator from run, so the new WebView becomes shared state
                // that later instances and onResume check.
                this.surveyWebView = webView
            }
        }
        return MinoLin.getOrchestrator()?.surveyWebView!!
    }

    private fun handleOfferNavigation(offerUrl: String, context: Context) {
        try {
            // Failures such as ActivityNotFoundException, when no app handles the URL, are
            // captured as events and not rethrown.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(offerUrl))
            context.startActivity(intent)
        } catch (error: Exception) {
            val deviceEventDetail =
                SdkEventDetail(
                    "[handleOfferNavigation] ${error.message}", "TRWebViewActivity"
                )
            MinoLin.getOrchestrator()?.captureSdkEvent(
                deviceEventDetail, EventType.ERROR, LogLevel.ERROR, false
            )
        }
    }

    /**
     * Returns null when there is no placement tag, no hash for that tag, or the URL already
     * carries equal params. A null token or timestamp makes !! throw, and didLoadUrlWithToken
     * catches and reports that.
     */
    private fun getUrlWithSecurityToken(loadedUrl: String): String? {
        // Get the current placement tag from the MinoLin object
        MinoLin.getCurrentPlacement()?.tag?.let { tag ->
            // Get the security hash with the tag as the key
            MinoLin.getSecurityHashes()?.get(tag)?.let { securityHash ->
                val authParams = hashMapOf(
                    "sec_token" to securityHash.token!!,
                    "sec_timestamp" to securityHash.timestamp!!
                )
                // Store the new URL with params added.
                val newURL = setUrlQueryParameters(loadedUrl, authParams)

                if (newURL != loadedUrl) {
                    // Return the URL with the security params added
                    return newURL
                }
            }
        }
        return null
    }

    private fun toJsString(value: Any?): String {
        // JsonPrimitive escapes quotes and backslashes, so the value is a valid JavaScript string
        // literal; for example, a"b becomes "a\"b".
        return JsonPrimitive(value.toString()).toString()
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        // Uses the context's display metrics, so 16dp at density 3.0 gives 48 pixels.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    override fun onResume() {
        super.onResume()
        // back in front: a later close must destroy the webview again
        restore = false

        if(MinoLin.getOrchestrator() == null) {
            LogUtils.e(TAG,"onResume() orchestrator null.  exit survey wall.")
            finish()
            return
        }

        // If the webView is null, close the survey wall because it won't be able to communicate with the
        // orchestrator if it tries to load.
        if (MinoLin.getOrchestrator()?.surveyWebView != null) {
            return
        }

        LogUtils.e(TAG,"onResume() orchestrator null.  exit survey wall.")
        finish()
    }

    private fun detachWebView() {
        MinoLin.getOrchestrator()?.surveyWebView?.let { webView ->
            try {
                // detach from existing parent
                (webView.parent as ViewGroup).removeView(webView)
                LogUtils.internal(TAG,"detachWebView(). removed global webView from parent")
            } catch (_: Exception) {
                // ignore error. this webview does not have a parent.
                LogUtils.internal(TAG,"detachWebView(). global webView does not have parent (ok)")
            }
        }
    }

    /**
     * Destroys the shared WebView and then clears the reference, so the next initWebView builds a
     * new one.
     */
    private fun destroyWebView() {
        MinoLin.getOrchestrator()?.surveyWebView?.let  { webView ->
            try {
                webView.destroy()
                LogUtils.internal(TAG,"destroyWebView(). destroyed webView")
            } catch (e: Exception) {
                LogUtils.internal(TAG,"destroyWebView(). did not destroy webView: $e")
            }
        }

        // after destroying the webview, clear the global reference
        MinoLin.getOrchestrator()?.surveyWebView = null
    }

    override fun onDestroy() {
        LogUtils.internal(TAG,"onDestroy()")
        super.onDestroy()

        // Detaching comes first so the WebView isn't left inside this finished activity's view
        // tree, whether or not it is kept for a restore.
        detachWebView()

        if (!restore) {
            destroyWebView()
        }

        // Clearing the state callback and the pending message leaves the orchestrator with no link
        // into this finished activity.
        MinoLin.setOrchestratorWebViewCallback(null)
        MinoLin.getOrchestrator()?.webViewMessage = null
    }

    /**
     * super isn't called, so back never finishes the activity directly; closing goes through the
     * page's closeSurveyWall() or the abandon dialog.
     */
    override fun onBackPressed() {
        // Close the survey wall when the close button is shown. Otherwise, show the abandon dialog.
        when (backButtonState) {
           TRWebViewState.ShowCloseButton -> {
                MinoLin.getOrchestrator()?.evaluateJavascript("closeSurveyWall()")
            }

            else -> {
                // If the shared WebView is already gone, back does nothing.
                MinoLin.getOrchestrator()?.surveyWebView?.let { webView ->
                   showAbandonDialog(webView)
               }
            }
       }
    }

    private fun configureWebViewCallback() {
        // Close is the starting state, so back closes the wall until the orchestrator reports
        // ShowAbandonButton.
        backButtonState = TRWebViewState.ShowCloseButton

        // CloseWebView finishes the activity, the two button states update backButtonState, and
        // any other state is ignored.
        MinoLin.setOrchestratorWebViewCallback { state ->
            when (state) {
                is TRWebViewState.CloseWebView -> {
                    finish()
                }

                TRWebViewState.ShowAbandonButton,
                TRWebViewState.ShowCloseButton -> {
                    backButtonState = state
                }

                else -> {
                    return@setOrchestratorWebViewCallback
                }
            }
        }
    }

    private fun configureWebView(webView: WebView) {

        // default display mode
        webView.isVerticalScrollBarEnabled = true
        webView.isHorizontalScrollBarEnabled = true

        val webViewConfig = config.webview

        val enabled =
            webViewConfig?.scrolling != null && webViewConfig.scrolling == 1
        webView.isVerticalScrollBarEnabled = enabled

        // A missing frame width or height fills the parent, and a missing x or y leaves the margin
        // at 0.
        val width = webViewConfig?.frame?.width.withDensity() ?: RelativeLayout.LayoutParams.MATCH_PARENT
        val height = webViewConfig?.frame?.height.withDensity() ?: RelativeLayout.LayoutParams.MATCH_PARENT

        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.leftMargin = webViewConfig?.frame?.x.withDensity() ?: 0
        layoutParams.topMargin = webViewConfig?.frame?.y.withDensity() ?: 0

        webView.layoutParams = layoutParams

        webViewConfig?.apply {
            // A config with no layer keeps the default background; otherwise a GradientDrawable
            // takes the configured corner radius when one is given.
            val layer = this.layer ?: return
            val gradientDrawable = GradientDrawable()
            layer.cornerRadius?.let { cornerRadius ->
                gradientDrawable.cornerRadius = cornerRadius.toFloat() // Corner radius
            }
            webView.background = gradientDrawable
        }
    }
}
