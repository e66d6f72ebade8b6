/*
 * Hosts survey web content in a Dialog laid over a host Activity, giving it an Activity-like
 * lifecycle without being an Activity. The host forwards its lifecycle events here, and each
 * handler ignores any activity other than the one held through a weak reference. onCreate picks
 * the configuration for the current orientation and builds the dialog around the WebView shared as
 * MinoLin.orchestrator.dialogWebView. It then sizes and shows the window from the configured frame
 * and wires the back-key, touch and orchestrator state callbacks. The restore flag, set when state
 * is saved, keeps the shared WebView alive across activity recreation; otherwise onDestroy
 * destroys it and calls onFinished.
 */
package com.minolin.tapsdk.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.minolin.tapresearchkotlinsdk.R
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.RemoteEventLogger
import com.minolin.tapsdk.utils.TapErrorCodes

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * onFinished is called from onDestroy only when no restore is pending, right after the shared
 * WebView has been destroyed and its reference cleared.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class TRDialogNonActivity(private val onFinished: () -> Unit) {
    private val TAG: String = "TRLog_NDA"
    /**
     * Pixel height from the last UpdateWebViewDimensions state, or -1 if none has arrived; once
     * set, resizes in setDialogDimensions keep this height and anchor the window to the bottom.
     */
    internal var dialogPreviousHeight: Int = -1

    private var dialog: Dialog? = null
    private var errorCallback: TRErrorCallback = TRErrorCallback {
        // default error callback does nothing
    }
    /**
     * Decides what the back key does: ShowCloseButton cancels at once, and anything else shows the
     * abandon confirmation; configureWebViewCallback resets it to ShowCloseButton.
     */
    private var backButtonState: TRWebViewState? = null
    /**
     * Only the first height update is animated; the callback clears this flag, so later updates
     * set the height directly.
     */
    internal var doAnimation = true

    private var portraitConfiguration: TRConfiguration? = null
    private var landscapeConfiguration: TRConfiguration? = null

    /**
     * Held weakly, and each lifecycle handler compares the incoming activity with it, so events
     * from unrelated activities are ignored.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * True from onSaveInstanceState until onResume clears it or initWebView reuses the shared
     * WebView; while true, onDestroy keeps the WebView and skips onFinished.
     */
    private var restore = false
    /**
     * Last handleSurveyWallRedirect call built by sendNavigationMessage; it is included in the
     * remote log when orca is found dead.
     */
    internal var message: String = ""

    /**
     * Entry point: stores both orientation configurations and the activity, then runs onCreate
     * with no bundle, which passes its guard because the held activity is this same one.
     */
    fun startFauxActivity(
        activity: Activity,
        portraitConfiguration: TRConfiguration?,
        landscapeConfiguration: TRConfiguration?
    ) {
        this.portraitConfiguration = portraitConfiguration
        this.landscapeConfiguration = landscapeConfiguration
        this.activity = WeakReference<Activity>(activity)

        onCreate(activity, null)
    }

    fun onSaveInstanceState(activity: Activity, outState: Bundle) {
        val currentActivity = activity() ?: return
        if (currentActivity != activity) return

        LogUtils.internal(TAG, "onSaveInstanceState()")
        // The bundle key lets the recreated activity pass the mismatch guard in onCreate and adopt
        // the existing WebView.
        outState.putBoolean("restore", true)
        restore = true
    }

    fun onResume(activity: Activity) {
        val currentActivity = activity() ?: return
        if (currentActivity != activity) return

        LogUtils.internal(TAG, "onResume()")
        // The held activity is back without recreation, so its saved state will not be restored.
        restore = false
        // A missing shared WebView (for example after onRenderProcessGone cleared it) means
        // nothing is left to show, so control falls through to finish().
        if (MinoLin.orchestrator?.dialogWebView != null) return
        else LogUtils.e(TAG, "onResume() orchestrator null.  exit survey wall.")

        finish()
    }

    fun onPause(activity: Activity) {
        val currentActivity = activity() ?: return
        if (currentActivity != activity) return
        LogUtils.internal(TAG, "onPause()")
    }

    fun onDestroy(activity: Activity) {
        val currentActivity = activity() ?: return
        if (currentActivity != activity) return
        LogUtils.internal(TAG, "onDestroy() restore state: $restore")
        if (dialog?.isShowing == true) {
            LogUtils.internal(TAG, "onDestroy dialog was showing, cancel")
            // Dismiss does not fire the cancel listener, so a pending restore keeps the
            // configurations and sends no closeDialog(); cancel fires it.
            if (restore) dialog?.dismiss()
            else dialog?.cancel()
        }
        // The WebView is taken out of the old dialog's content so it can be added to a new dialog;
        // a view that already has a parent cannot be added again.
        detachWebView()
        // the web view is only torn down when the state is not going to be restored
        if (!restore) {
            destroyWebView()
            onFinished()
        }
    }

    fun onCreate(
        activity: Activity, savedInstanceState: Bundle?
    ) {
        try {
            val dialogActivity = activity()
            // A different activity is ignored unless it is a recreation carrying the "restore"
            // key: with a bundle holding the key it is adopted, and with no bundle it is skipped.
            if (dialogActivity != null && dialogActivity != activity && savedInstanceState?.containsKey(
                    "restore"
                ) != true
            ) return

            this.activity = WeakReference<Activity>(activity)
            // With a null bundle the current restore value is left unchanged.
            savedInstanceState?.let {
                restore = it.getBoolean("restore", false)
            }

            LogUtils.internal(
                TAG,
                "onCreate sdkState: " +
                        "${MinoLin.sdkState()}  " +
                        "orcaWebView: ${MinoLin.orchestrator?.orcaWebView}  " +
                        "webViewMessage: ${MinoLin.orchestrator?.webViewMessage?.what}  ${MinoLin.orchestrator?.webViewMessage?.arg1}  ${MinoLin.orchestrator?.webViewMessage?.arg2}" +
                        "  ${MinoLin.orchestrator?.webViewMessage?.obj} "
            )
            // prefer the placement's error callback when one is set
            errorCallback = TRErrorCallback { error -> LogUtils.internal(TAG, "error: $error") }
            MinoLin.orchestrator?.showContentForPlacementErrorCallback?.also {
                errorCallback = it
            }

            openDialog()
        } catch (t: Throwable) {
            // Any failure while building the dialog is logged and ends in cancel(), which also
            // schedules onDestroy.
            RemoteEventLogger.postEvent(Log.INFO, "sdk", "TRDialogNonActivity.onCreate", "Exception occurred: ", t)
            cancel()
        }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // Dismiss rather than cancel so the web view state is kept for the new orientation.
        if (dialog?.isShowing == true) {
            // The dialog is dismissed and then re-shown by setDialogDimensions with the other
            // orientation's frame.
            dialog?.dismiss()
        }
        LogUtils.internal(
            TAG,
            "onConfigurationChanged new -> " + if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
        )
        // isResize is true here, so a missing configuration closes the dialog, and a height
        // already reported by the page is kept.
        refreshDialogDimensions(dialog!!, errorCallback)
    }

    /**
     * Converts a configured coordinate to pixels using the system display density and truncates
     * it; for example 300 at density 2.75 gives 825. A null input gives null.
     */
    internal fun withDensityForCoordinates(num: Float?): Int? {
        val density = Resources.getSystem().displayMetrics.density
        return num?.times(density)?.toInt()
    }

    /**
     * Confirmation shown when the back key is pressed in a state other than ShowCloseButton: the
     * positive button runs abandonSurvey() in the orchestrator and the negative button only closes
     * this alert.
     */
    private fun showAbandonDialog(config: TRConfiguration?) {
        val activity = activity() ?: return
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
        builder.setTitle(config?.navigationBar?.abandonNavItem?.title)
        builder.setMessage(config?.navigationBar?.abandonNavItem?.abandonModal?.message)
        builder.setPositiveButton(
            config?.navigationBar?.abandonNavItem?.abandonModal?.actionTitle
        ) { dialog: DialogInterface?, which: Int ->
            MinoLin.orchestrator?.evaluateJavascript("abandonSurvey()")
        }
        builder.setNegativeButton(config?.navigationBar?.abandonNavItem?.abandonModal?.dismissTitle) { dialog: DialogInterface?, which: Int ->
            dialog?.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
        // The background colour is applied after show(); an unparsable or missing colour is only
        // logged and the default background stays.
        config?.navigationBar?.apply {
            try {
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(Color.parseColor(backgroundColor))
                )
            } catch (e: Exception) {
                LogUtils.e(TAG, "showAbandonDialog() could not set background drawable: $e")
            }
        }
    }

    private fun setDialogOnBackPressed(dialog: Dialog, trConfig: TRConfiguration?) {
        // Only the release of the back key is handled and consumed; the key press and all other
        // keys return false and pass on.
        dialog.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (backButtonState == TRWebViewState.ShowCloseButton) {
                    // cancel() also fires the cancel listener set in createDialog, and then
                    // onDestroy runs through finish().
                    cancel()
                    MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
                } else {
                    showAbandonDialog(trConfig)
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Applies the configured frame to the dialog window and shows it. A missing configuration is
     * reported only on a resize, because createDialog checks for it itself. A missing width or
     * height reports MISSING_ATTRIBUTE and leaves the dialog unshown.
     */
    private fun setDialogDimensions(
        dialog: Dialog, webViewConfig: TRConfiguration?, errorCallback: TRErrorCallback, isResize: Boolean
    ) {
        if (webViewConfig == null) {
            if(isResize) {
                onDialogConfigError(errorCallback)
            }
            return
        }
        val webFrame = webViewConfig.webview?.frame
        val params = WindowManager.LayoutParams()
        val window = dialog.window
        params.copyFrom(window?.attributes)
        params.windowAnimations = R.style.QuickQuestionsAnimation
        // After a height update, a resize anchors the window bottom-left and keeps that height;
        // otherwise the window is placed top-left at the frame's x and y.
        params.gravity = if(dialogPreviousHeight != -1 && isResize) Gravity.START or Gravity.BOTTOM else Gravity.START or Gravity.TOP //left or top gravity
        val width = webFrame?.width

        if (width == null) {
            onMissingDimensions(errorCallback)
            return
        }

        // width was checked for null above, so the conversion cannot return null here.
        params.width = withDensityForCoordinates(width)!!

        val height = webFrame?.height

        if (height == null) {
            onMissingDimensions(errorCallback)
            return
        }

        // Example at density 2: a frame height of 400 gives 800 px at first; after the page
        // reports 250, a later rotation keeps 500 px, anchored to the bottom.
        params.height =  if(dialogPreviousHeight != -1 && isResize) dialogPreviousHeight else withDensityForCoordinates(height)!!
        // A missing x or y offset becomes 0.
        params.x = withDensityForCoordinates(webFrame?.x) ?: 0
        params.y = withDensityForCoordinates(webFrame?.y) ?: 0

        window?.let {
            it.attributes = params
            // Set the rounded corner drawable to the window
            it.setBackgroundDrawable(getRoundedCornerDrawable())
        }
        // show() comes after the attributes are set, so the first frame is drawn with the
        // configured size.
        dialog.show()
        LogUtils.internal(TAG, "dialog.show()")
    }

    /**
     * Re-applies the dimensions for the current orientation as a resize; any orientation other
     * than portrait, including undefined, uses the landscape configuration.
     */
    private fun refreshDialogDimensions(dialog: Dialog, errorCallback: TRErrorCallback) {
        val activity = activity() ?: return
        val orientation = activity.resources.configuration.orientation
        setDialogDimensions(dialog,
            when(orientation){
                Configuration.ORIENTATION_PORTRAIT -> portraitConfiguration
                else -> landscapeConfiguration
            }, errorCallback, true)
    }

    /**
     * Picks the configuration by orientation in the same way, then builds the dialog with the
     * current error callback.
     */
    private fun openDialog() {
        val activity = activity() ?: return
        val orientation = activity.resources.configuration.orientation
        createDialog(errorCallback,
            when(orientation){
                Configuration.ORIENTATION_PORTRAIT -> portraitConfiguration
                else -> landscapeConfiguration
            }
        )
    }

    /**
     * Only reports the error; the dialog stays open but unshown.
     */
    private fun onMissingDimensions(errorCallback: TRErrorCallback) {
        errorCallback.onMinoLinDidError(
            TRError(
                TapErrorCodes.MISSING_ATTRIBUTE.code, TapErrorCodes.MISSING_ATTRIBUTE.errorMessage()
            )
        )
    }

    /**
     * Besides reporting, this closes the page-side dialog and cancels this one, which also
     * schedules teardown.
     */
    private fun onDialogConfigError(errorCallback: TRErrorCallback) {
        MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
        errorCallback.onMinoLinDidError(
            TRError(
                TapErrorCodes.MISSING_ATTRIBUTE.code, TapErrorCodes.MISSING_ATTRIBUTE.errorMessage()
            )
        )
        cancel()
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun jsEscape(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    /**
     * Returns the WebView to place in the dialog. If a restore is pending, the existing shared
     * view is reused once and the flag is cleared. Otherwise a new WebView is built and handed to
     * the requesting page through the child-window message.
     */
    @SuppressLint("ObsoleteSdkInt", "SetJavaScriptEnabled")
    private fun initWebView(): WebView {
        // The shared view must leave any old parent before it is added to the new dialog.
        detachWebView()
        if (restore) {
            restore = false
            return MinoLin.orchestrator!!.dialogWebView!!
        }

        // The child window message must carry a transport to receive the new WebView.
        val webViewMessage = MinoLin.childWebViewMessage()
        if (webViewMessage == null || webViewMessage.obj == null) {
            RemoteEventLogger.postEvent(Log.INFO,"sdk", "TRDialogNonActivity.initWebView", "webViewMessage or its object is null")
            // cancel() only schedules teardown through finish(), so this method continues
            // afterwards.
            cancel()
        }
        // With no activity left, the existing shared view is returned.
        val activity = activity() ?: return MinoLin.orchestrator!!.dialogWebView!!
        val webView = MinoLin.orchestrator?.let {
            WebView(activity).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                setBackgroundColor(Color.TRANSPARENT)

                // Set the WebView in the transport object
                try {
                    // This follows the standard WebViewTransport pattern: the new WebView is set
                    // on the transport, and sendToTarget() delivers it to the page that opened the
                    // child window.
                    webViewMessage?.obj?.let {
                        (it as WebView.WebViewTransport).webView = this
                        webViewMessage?.sendToTarget()
                    }
                } catch (t: Throwable) {
                    RemoteEventLogger.postEvent(Log.INFO,"sdk", "TRDialogNonActivity.initWebView", "webView transport failed",t)
                    cancel()
                }

                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val url = request.url.toString()
                        // URLs under the legal prefix open in TRSimpleWebView, and returning true
                        // stops this WebView from loading them.
                        if (url.startsWith("https://www.vendor.example/legal/")){
                            startActivityForUrl(request.url)
                            return true
                        }
                        else if (URLUtil.isValidUrl(url)) {
                            view.loadUrl(url)
                            return false
                        }
                        return false
                    }

                    // After renderer loss, the view is detached and given a plain client so this
                    // one receives no more callbacks. It is then destroyed and the shared
                    // reference is cleared. Returning true tells the system the app handled the
                    // loss, so the app process is not killed.
                    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                        try {
                            (view?.parent as ViewGroup).removeView(view)
                        }catch(e: Throwable){

                        }
                        MinoLin.orchestrator?.dialogWebView?.webViewClient = WebViewClient()
                        MinoLin.orchestrator?.dialogWebView?.destroy()
                        MinoLin.orchestrator?.dialogWebView = null
                        RemoteEventLogger.postEvent(Log.INFO,"sdk", "TRDialogNonActivity.initWebView", "content webview received onRenderProcessGone from system to reclaim resources.")
                        cancel()
                        // the lost renderer is handled here
                        return true
                    }

                    // Both load errors and finished loads report to the orchestrator page.
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        sendNavigationMessage(view, error)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // With no error, the description and code are sent as the text null.
                        sendNavigationMessage(view, null)
                    }

                    private fun startActivityForUrl(url: Uri){
                        // legal links open in a separate activity
                        activity()?.let {
                            val intent = Intent(it, TRSimpleWebView::class.java).apply {
                                data = url
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            it.startActivity(intent)
                        }
                    }

                    private fun sendNavigationMessage(view: WebView?, error: WebResourceError?){
                        val errorCode = error?.errorCode
                        val errorDescription = error?.description
                        val urlString = view?.url
                        // Example: a URL containing a'b is sent as 'a\'b'; errorCode is an Int or
                        // null and is inserted without escaping.
                        val onError = "handleSurveyWallRedirect('${jsEscape(urlString)}', '${jsEscape(errorDescription)}', '$errorCode')"
                        message = onError
                        MinoLin.orchestrator?.evaluateJavascript(message)
                    }
                }
                // Published as the shared view, so detach, destroy and restore all work on this
                // instance.
                MinoLin.orchestrator?.dialogWebView = this
            }
        }
        // If the orchestrator is null, no WebView is built and the non-null assertion throws;
        // createDialog catches that and cancels.
        return MinoLin.orchestrator?.dialogWebView ?: webView!!
    }

    /**
     * The eight radii are x and y pairs for the four corners, 20 px each regardless of screen
     * density, with a transparent fill.
     */
    private fun getRoundedCornerDrawable(): GradientDrawable {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val radius = 20f // Corner radius in pixels
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            // Transparent fill
            setColor(Color.TRANSPARENT)
        }
        return drawable
    }

    /*
     * finish — runs onDestroy() for the current activity on the main thread.
     */
    private fun finish() {
        // onDestroy is launched on the main dispatcher, so it runs after the current callback
        // rather than inside it, and on the main thread whichever thread calls finish().
        CoroutineScope(Dispatchers.Main).launch {
            activity()?.let {
                onDestroy(it)
            }
        }
    }

    /**
     * A view without a parent makes the cast throw, which is caught and treated as already
     * detached.
     */
    private fun detachWebView() {
        MinoLin.orchestrator?.dialogWebView?.let {
            try {
                (it.parent as ViewGroup).removeView(it)
                LogUtils.internal(TAG, "detachWebView(). removed global webView from parent")
            } catch (e: Exception) {
                LogUtils.internal(TAG, "detachWebView(). global webView does not have parent (ok)")
            }
        }
    }

    /**
     * The shared reference is cleared even if destroy() threw.
     */
    private fun destroyWebView() {
        MinoLin.orchestrator?.dialogWebView?.let {
            try {
                it.destroy()
                LogUtils.internal(TAG, "destroyWebView(). destroyed webView")
            } catch (e: Exception) {
                LogUtils.internal(TAG, "destroyWebView(). did not destroy webView: $e")
            }
        }
        MinoLin.orchestrator?.dialogWebView = null
    }

    /**
     * Builds the dialog in order: WebView, state callback, back key, content view, then size and
     * show. The outside-touch rule and cancel listener are set next, and then the
     * missing-configuration check runs. Last come the window animation and dim settings.
     */
    private fun createDialog(
        errorCallback: TRErrorCallback, dialogConfiguration: TRConfiguration?
    ) {
        val activity = activity() ?: return
        // Create a new Dialog instance
        try {
            dialog = Dialog(activity)
            val webView = initWebView()

            configureWebViewCallback(dialog!!)
            setDialogOnBackPressed(dialog!!, dialogConfiguration) // Set the back button press listener
            dialog!!.addContentView(webView, configureWebView(webView, dialogConfiguration)) // add the webView to the new dialog

        } catch (t: Throwable) {
            RemoteEventLogger.postEvent(Log.INFO, "sdk", "TRDialogNonActivity.createDialog", "Exception occurred: ", t)
            cancel()
            return
        }
        // This also shows the dialog, so the listeners below are attached to an already visible
        // dialog.
        setDialogDimensions(dialog!!,dialogConfiguration, errorCallback, false)

        val allowsTouchPassthrough = dialogConfiguration?.view?.allowsTouchPassthrough
        // Only allowsTouchPassthrough == 1 lets an outside touch cancel the dialog; any other
        // value, or no view settings, blocks it.
        if (dialogConfiguration != null && dialogConfiguration.view != null && allowsTouchPassthrough == 1) {
            dialog?.setCanceledOnTouchOutside(true)
        } else {
            dialog?.setCanceledOnTouchOutside(false)
        }

        // Runs on every cancel (back key, outside touch, cancel()) but not on dismiss. Clearing
        // the configurations makes any later refresh end in onDialogConfigError.
        dialog?.setOnCancelListener {
            MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
            portraitConfiguration = null
            landscapeConfiguration = null
        }
        // If the dialog configuration is not found, show an error and dismiss the dialog
        if (dialogConfiguration == null) {
            onDialogConfigError(errorCallback)
            return
        }

        dialog?.apply {
            window?.apply {
                setWindowAnimations(R.style.DialogAnimation)
                // A missing alpha gives a dim amount of 0, so nothing behind the dialog is dimmed.
                setDimAmount(dialogConfiguration.view?.alpha ?: 0f)
            }
        }
    }

    private fun configureWebViewCallback(
        dialog: Dialog
    ) {
        // Registers the single orchestrator state callback for this dialog: CloseWebView cancels,
        // the two button states update back-key behaviour, and height updates resize the window.
        backButtonState = TRWebViewState.ShowCloseButton
        MinoLin.setOrchestratorWebViewCallback { webViewState ->
            when (webViewState) {
                is TRWebViewState.CloseWebView -> {
                    cancel()
                }

                TRWebViewState.ShowAbandonButton, TRWebViewState.ShowCloseButton -> {
                    backButtonState = webViewState
                }

                is TRWebViewState.UpdateWebViewDimensions -> {
                    // Height updates run on the main thread because they change window attributes.
                    // Example at density 2: a height of 250 becomes 500 px, is stored in
                    // dialogPreviousHeight and anchors the window to the bottom.
                    CoroutineScope(Dispatchers.Main).launch {
                        val newDims = withDensityForCoordinates(webViewState.height)!!
                        dialogPreviousHeight = newDims // remembered for later resizes
                        val window = dialog.window
                        val params = window?.attributes
                        params?.gravity = Gravity.START or Gravity.BOTTOM //left or bottom gravity
                        window?.attributes = params

                        if(doAnimation) {
                            doAnimation = false
                            // Animate the height change
                            val animator = ValueAnimator.ofInt(params?.height ?: 0, newDims).apply {
                                // The first update animates from the current height to the new one
                                // over 20 ms, writing the window attributes on each frame.
                                duration = 20
                                addUpdateListener { animation ->
                                    params?.let {
                                        it.height = animation.animatedValue as Int
                                    }
                                    window?.attributes = params
                                }
                            }

                            // Use the quick questions animation when the height is unchanged
                            if (params != null && params.height == newDims) {
                                params.windowAnimations = R.style.QuickQuestionsAnimation
                            }

                            // Start the animation
                            animator.start()
                        }else{
                            // Later updates apply the new height at once.
                            params?.height = newDims
                            window?.attributes = params
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    // Configures the web view and returns its layout params.
    private fun configureWebView(webView: WebView, config: TRConfiguration?): ViewGroup.LayoutParams {
        // Configure WebView settings
        webView.isVerticalScrollBarEnabled = true
        // Horizontal scrolling stays enabled, while vertical scrolling is kept only when
        // webview.scrolling equals 1.
        webView.isHorizontalScrollBarEnabled = true
        val scrolling = config?.webview?.scrolling
        webView.isVerticalScrollBarEnabled =
            config != null && config.webview != null && scrolling == 1

        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Fills the dialog window, whose size comes from setDialogDimensions.
        webView.layoutParams = layoutParams// Set the layout parameters to match the dialog size
        // Check to see orca is alive every time user touches the webview
        webView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Each touch-down asks the orchestrator whether orca is alive. If it is not, the
                // listener is removed so the check fires only once, then the event is logged, orca
                // is restarted and the dialog is cancelled.
                MinoLin.orchestrator?.let { orchestrator ->
                    orchestrator.checkOrca { alive ->
                        if (!alive) {
                            view.setOnTouchListener(null) // prevent multiple triggers
                            RemoteEventLogger.postEvent(Log.INFO, "sdk", "TRDialogNonActivity.onTouchListener", "orca died while in TRDialogNonActivity. closing dialog. message: $message")
                            orchestrator.restart() // Restart orca
                            cancel()
                        }
                    }
                }
            }
            // Returning false lets the touch still reach the WebView.
            false
        }
        return webView.layoutParams
    }

    /**
     * Cancels only a showing dialog, which fires the cancel listener. finish() is always
     * scheduled, so onDestroy runs for the held activity and, with no restore pending, destroys
     * the WebView and calls onFinished.
     */
    internal fun cancel() {
        if (dialog?.isShowing == true) {
            dialog!!.cancel()
            LogUtils.internal(TAG, "cancel dialog and invisible activity")
        }
        finish()
    }

    /**
     * Null when no activity was set or the held one has been garbage collected.
     */
    private fun activity(): Activity? {
        return activity?.get()
    }
}
