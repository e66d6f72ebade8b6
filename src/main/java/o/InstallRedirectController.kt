/*
 * Keeps a LiveData map of install states keyed by package name and moves each package through
 * numeric status codes as an offer install goes on. startInstall resolves the offer's redirect
 * chain through RedirectTracker, reports the click to redirectApi in a coroutine, then opens a
 * store or starts a single-tap install through IgniteManager, depending on the source. Every path
 * reports progress through setInstallState. startSearch reads several values from target through
 * cached reflective methods, submits them with the offer and reports back through a
 * ResultCallback. Most network paths first check InstallAvailability.liveFlag() and set an error
 * status when it is false.
 */
package o

import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage as PrefsStore
import app.DeviceManager as ConfigProvider
import app.EventLogger as AnalyticsTracker
import app.IgniteManager as ConversionRegistry
import common.AppLogger as ValidatorListener
import javax.inject.Inject
import o.ActiveAnnouncementTileFragment as ReflectionCache
import o.ApiResult as RedirectOutcome
import o.App as RedirectResult
import o.InstallAvailability as LogLocation
import o.InstallListener as InstallCallback
import o.Offer as RedirectOffer
import o.RedirectTracker as RedirectChainFetcher
import o.RedirectTracker.Callback as RedirectChainCallback
import o.SessionManager as ConversionDataStore
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.launch

/**
 * Tracks install state per package and drives the redirect, store-launch,
 * single-tap install and reporting flows for offers.
 */
class InstallRedirectController @Inject constructor(
    private var redirectApi: RedirectApi,
    private val target: Any,
    private val configProvider: ConfigProvider,
    @JvmField val application: BaseApplication,
    @JvmField val prefs: PrefsStore,
    private val tracker: AnalyticsTracker
) : InstallTrackerBase(redirectApi, target) {

    companion object

    /**
     * Receives named events with a numeric payload from a ProgressTracker. startInstall reacts
     * only to the scheduled-timeout, scheduled-in-progress and scheduled-started events.
     */
    interface ProgressListener {
        fun onEvent(event: String, payload: Double)
    }

    /**
     * Outcome of startSearch. onSuccess gets the returned App with point potential already copied
     * in, and onFailure gets back the original offer.
     */
    interface ResultCallback {
        fun onSuccess(store: RedirectResult)
        fun onFailure(reason: RedirectOffer)
    }

    /**
     * The same HashMap instance is changed in place and posted again, so observers receive the
     * same reference on each update.
     */
    private val installStates = MutableLiveData<HashMap<String, InstallState>>()

    /** Whether the usage permission was granted, once the app is told of it; nothing yet before. */
    val usagePermissionGranted = MutableLiveData<Boolean?>()

    fun getRedirectApi(): RedirectApi = redirectApi

    fun getTarget(): Any = target

    fun getTracker(): AnalyticsTracker = tracker

    fun getInstallStates(): LiveData<HashMap<String, InstallState>> = installStates

    /**
     * Posts an empty map if no map exists yet. Removing a package that has no entry still posts.
     */
    fun removeInstallState(provider: String) {
        val map = installStates.value ?: hashMapOf()
        map.remove(provider)
        installStates.postValue(map)
    }

    /**
     * Once a package has an entry, its source and count are kept from that entry and later
     * arguments for them are ignored. For example, a first call with source "playstore" and
     * version 0, then a call with "singletap", still stores "playstore" and 0. progress becomes
     * remainingTime (0.0 if null), and a null version with no prior entry gives count 0.
     */
    fun setInstallState(provider: String, status: Int, version: Int? = null, source: String? = null, progress: Double? = null) {
        val old = installStates.value?.get(provider)
        val actualSource = old?.source ?: source
        val actualVersion = if (old != null) old.count else version
        val map = installStates.value ?: hashMapOf()
        map[provider] = InstallState(
            name = provider,
            remainingTime = progress?.toDouble() ?: 0.0,
            source = actualSource,
            count = actualVersion ?: 0,
            status = status
        )
        // postValue lets this run from coroutines and install callbacks off the main thread.
        // Observers see the change later, not during this call.
        installStates.postValue(map)
    }

    /**
     * Returns with no state change when the offer or its package name is missing. Status 4 with
     * 1.0 marks the start. A scheduled timeout reports the failure "install_countdown_ended" and
     * sets status 1001. Either redirect outcome reports the click with the list the fetcher was
     * given.
     */
    fun startInstall(context: Context, store: RedirectOffer?, source: String, followRedirect: Boolean) {
        if (store == null) return
        val packageName = store.appDetails?.packageName ?: return
        // Comparing with false lets a null flag value continue into the install.
        if (LogLocation.liveFlag().value == false) {
            setInstallState(packageName, 1001, 0, source, 0.0)
            return
        }
        // Start time used to compute the latency sent in the click report.
        val start = System.currentTimeMillis()
        ValidatorListener.logInfo(this, "Attempting Install")
        setInstallState(packageName, 4, 0, source, 1.0)

        val progress = ProgressTracker()
        ProgressTracker.observe(progress, object : ProgressListener {
            override fun onEvent(event: String, payload: Double) {
                when (event) {
                    "installation_scheduled_timeout" -> {
                        // The timeout report carries an empty redirect chain and success false.
                        val chain = arrayListOf<String>()
                        launchRedirectCoroutine(store, "install_countdown_ended", start, packageName, false, source, chain)
                        setInstallState(packageName, 1001, 0, source, 0.0)
                    }
                    "installation_scheduled_in_progress", "installation_scheduled_started" ->
                        setInstallState(packageName, 4, 0, source, 1.0)
                }
            }
        })

        tracker.log("engage_start_install", "")
        tracker.log("engage_redirect_started", "")

        val redirectList = arrayListOf<String>()
        // redirectList is handed to the fetcher and the same list is later sent as the report's
        // redirect chain.
        RedirectChainFetcher.validate(store, packageName, followRedirect, redirectList, object : RedirectChainCallback {
            override fun onSuccess(resolvedPackage: String, redirectUrl: String?, offer: Boolean) {
                launchRedirectCoroutine(store, null, start, resolvedPackage, true, source, redirectList)
                onRedirectSuccess(context, tracker, redirectUrl, resolvedPackage, store, source, progress)
            }
            override fun onFailure(resolvedPackage: String, failureType: String, success: Boolean) {
                launchRedirectCoroutine(store, failureType, start, resolvedPackage, false, source, redirectList)
                ValidatorListener.logInfo(this, "Redirect Failed $failureType")
                tracker.log("engage_redirect_fail", "")
                if (failureType == "appwall") tracker.log("engage_click_appwall_detected", "")
                // The tracker is stopped before the failure is reported and the state set to 1001.
                progress.stop()
                reportRedirectResult(store, failureType)
                setInstallState(resolvedPackage, 1001, 0, source, 0.0)
            }
        })
    }

    /**
     * Builds a RedirectReport and sends it through sendRedirectCallback. It stops silently with no
     * session, no device info or no offer id. With liveFlag false it sets status 1004 and reports
     * nothing.
     */
    private fun launchRedirectCoroutine(store: RedirectOffer, failType: String?, start: Long, packageName: String, success: Boolean,
                                        source: String, chain: ArrayList<String>) {
        if (LogLocation.liveFlag().value == false) {
            setInstallState(packageName, 1004, 0, source, 0.0)
            return
        }
        viewModelScope.launch {
            if (ConversionDataStore.currentSession() == null) return@launch
            val config = configProvider.getDeviceInfo() ?: return@launch
            val id = store.id ?: return@launch
            // The destination is always a market URL for the resolved package, not the URL the
            // redirect reached.
            val packageUrl = "market://details?id=$packageName"
            // Latency is in whole seconds with a floor of 1. For example, 2.7 s elapsed gives 2,
            // and 0.4 s is raised to 1.
            var latency = (System.currentTimeMillis() - start) / 1000f
            if (latency < 1f) latency = 1f
            val report = RedirectReport(
                destination = packageUrl,
                userAgent = System.getProperty("http.agent"),
                latencySeconds = latency.toInt(),
                failType = failType,
                redirects = chain,
                success = if (success) "t" else "f",
                clickId = store.clickId,
                serverFollow = false
            )
            val result = redirectApi.sendRedirectCallback(id, ReportCallback(report, config))
            // A message in the result is logged as an error, and the click event is logged either
            // way.
            result.message?.let { ValidatorListener.logError(this, it) }
            tracker.log("engage_click", "", tracker.toPropertyMap(store))
        }
    }

    /**
     * A resolved package that does not match the offer's package is reported as "wrong_app", and
     * reportRedirectResult then sets the state. On a match the state becomes 1 with 3.0 before any
     * store opens.
     */
    private fun onRedirectSuccess(context: Context, tracker: AnalyticsTracker, url: String?, resolvedPackage: String, store: RedirectOffer, source: String,
                                  progress: ProgressTracker) {
        val pkg = store.appDetails?.packageName ?: return
        if (!AppLauncher.isSame(resolvedPackage, pkg)) {
            reportRedirectResult(store, "wrong_app")
            return
        }
        ValidatorListener.logInfo(this, "RedirectTracker Complete")
        tracker.log("engage_redirect_success", "")
        progress.stop()
        setInstallState(resolvedPackage, 1, 0, source, 3.0)
        // For "playstore", only a Play or Samsung URL opens a store, so another or null URL leaves
        // status 1 with nothing opened. "singletap" starts an IgniteManager install, and any other
        // source opens the Play Store even with a null URL.
        when (source) {
            "playstore" -> {
                if (url != null && url.contains("play.google")) openPlayStoreApp(context, url, resolvedPackage)
                else if (url != null && url.contains("samsungapps")) openSamsungStoreApp(context, url, resolvedPackage)
            }
            "singletap" -> startResolve(context, resolvedPackage)
            else -> openPlayStoreApp(context, url, resolvedPackage)
        }
    }

    private fun openPlayStoreApp(context: Context, resultUrl: String?, store: String) {
        AppLauncher.openPlayStore(context, resultUrl, store)
    }

    private fun openSamsungStoreApp(context: Context, resultUrl: String, installedUrl: String) {
        AppLauncher.openSamsungStore(context, resultUrl, installedUrl)
    }

    /**
     * An installed package becomes status 2 at 100.0. Otherwise result codes 1 or 3 with a valid
     * DeepLinkFetcher entry reset it to 1 at 3.0. Any other result leaves the state as it was.
     */
    fun onInstallResult(context: Context, resultCode: Int, packageName: String) {
        val installed = AppLauncher.isPackageInstalled(context, packageName)
        if (installed) {
            setInstallState(packageName, 2, 0, "playstore", 100.0)
        } else if (shouldCheck(resultCode, packageName)) {
            setInstallState(packageName, 1, 0, "playstore", 3.0)
        }
    }

    /**
     * Despite the parameter names, version receives the result code and store the package name.
     */
    private fun shouldCheck(version: Int, store: String): Boolean {
        return (version == 1 || version == 3)
                && DeepLinkFetcher.isValid(store)
    }

    fun resolveInstall(context: Context, store: String) {
        fetchDeepLink(context, store)
    }

    /**
     * The parameter named source is the package name passed to IgniteManager.install. Callbacks
     * map to statuses as follows: start is 3, progress is 1, complete is 2, cancel is 4, and an
     * error is 2, 1005 or 1001.
     */
    fun startResolve(context: Context, source: String) {
        ConversionRegistry.install(source, object : InstallCallback {
            override fun onStart(packageName: String) {
                setInstallState(packageName, 3, 0, "singletap", 2.0)
            }
            override fun onComplete(packageName: String) {
                reportInstallResult(packageName)
                setInstallState(packageName, 2, 0, "singletap", 100.0)
            }
            override fun onError(errorData: InstallationError) {
                // Falls back to the requested package when the error carries no application. The
                // state is still written under the requested package.
                val marketId = errorData.application?.packageName ?: source
                reportInstallResult(marketId, errorData)
                if (AppLauncher.isPackageInstalled(context, marketId)) {
                    setInstallState(source, 2, 0, "singletap", 100.0)
                } else if (errorData.code == 4) {
                    setInstallState(source, 1005, 0, "singletap", 0.0)
                } else {
                    setInstallState(source, 1001, 0, "singletap", 0.0)
                }
            }
            override fun onProgress(packageName: String, progress: Double) {
                // A progress of zero is dropped. Values below 100 get 0.01 added, so 50.0 is
                // stored as 50.01, while 100.0 is stored unchanged.
                if (progress == 0.0) return
                val adjusted = if (progress < 100) progress.plus(0.01) else progress
                setInstallState(packageName, 1, 0, "singletap", adjusted)
            }
            override fun onCancel(packageName: String) {
                setInstallState(packageName, 4, 0, "singletap", 1.0)
            }
        })
    }

    /**
     * Logs the result and sends an analytics event with the package under k1, plus the error code
     * under k2 on failure.
     */
    private fun reportInstallResult(packagae: String, errorData: InstallationError? = null) {
        if (errorData != null) {
            ValidatorListener.logError(this, "Ignite Installation Error Package : $packagae,  Code: ${errorData.code}, Data : ${errorData.errorData?.invalidInputData}")
        } else {
            ValidatorListener.logInfo(this, "Ignite Installation Success Package : $packagae")
        }
        val params = hashMapOf<String, Any?>()
        params["k1"] = packagae
        val name = if (errorData != null) {
            params["k2"] = errorData.code
            "ignite_install_failure"
        } else {
            "ignite_install_success"
        }
        tracker.log(name, "", params)
    }

    /**
     * Sends a failure reason for the offer id to loadByKey. Success sets status 6, any other
     * outcome sets 1003, and an exception sets 1004. With liveFlag false it sets 1001 without a
     * source, so a package with no entry gets a null source.
     */
    fun reportRedirectResult(store: RedirectOffer, resultUrl: String) {
        val packageName = store.appDetails?.packageName ?: return
        if (LogLocation.liveFlag().value == false) {
            setInstallState(packageName, 1001, 0)
            return
        }
        viewModelScope.launch {
            try {
                // Named clickId, but it holds the offer's id.
                val clickId = store.id ?: return@launch
                // The regex must match the whole string, so only the five listed reasons pass as
                // they are. "appwall" or "install_countdown_ended" are sent as "other".
                val qualifiedFailure = if (Regex("bad_link|wrong_app|incompatible|other|hidden_by_user").matches(resultUrl)) {
                    resultUrl
                } else {
                    "other"
                }
                val outcome = redirectApi.loadByKey(clickId, qualifiedFailure)
                if (outcome is RedirectOutcome.Success) {
                    setInstallState(packageName, 6, 0)
                } else {
                    setInstallState(packageName, 1003, 0)
                }
            } catch (e: Exception) {
                ValidatorListener.logError(this, e)
                setInstallState(packageName, 1004, 0)
            }
        }
    }

    /**
     * Three values are read from target by reflection, and a null for any of them sets status 1004
     * without calling the callback. Without followRedirect, the offer's clickId is required, and
     * if it is missing the state becomes 1001 and onFailure is called. Status 3 at 100.0 is set
     * before the request. Count 1 applies only when the package has no entry yet.
     */
    fun startSearch(store: RedirectOffer, source: String?, followRedirect: Boolean, callback: ResultCallback) {
        val pkg = store.appDetails?.packageName ?: return
        // Values are read from the target through methods resolved by reflection and cached by key
        val session = try {
            // Each reflective method is looked up once under a fixed key in
            // ReflectionCache.methods and reused on later calls.
            val method = ReflectionCache.methods[1812533877] ?: run {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val found = (ReflectionCache.loadClass(
                    ImageFormat.getBitsPerPixel(0) + 1,
                    21 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (15869 - elapsedRealtime.sign).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ReflectionCache.methods[1812533877] = found
                found
            }
            (method as Method).invoke(target)
        } catch (e: Throwable) {
            // Unwraps the cause, so an exception thrown by the invoked method propagates itself.
            // Outside the coroutine it is not caught and escapes startSearch.
            throw e.cause ?: e
        }
        if (session == null) {
            setInstallState(pkg, 1004, 1, source, 0.0)
            return
        }
        val playerId = try {
            val method = ReflectionCache.methods[1262302070] ?: run {
                val found = (ReflectionCache.loadClass(
                    KeyEvent.normalizeMetaState(0),
                    android.os.Process.getGidForName("") + 22,
                    AndroidCharacter.getMirror('0') + 15820
                ) as Class<*>).getMethod("access001")
                ReflectionCache.methods[1262302070] = found
                found
            }
            (method as Method).invoke(target) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) {
            setInstallState(pkg, 1004, 1, source, 0.0)
            return
        }
        val memberId = try {
            val method = ReflectionCache.methods[-241439775] ?: run {
                val complexToFloat = TypedValue.complexToFloat(0)
                val found = (ReflectionCache.loadClass(
                    if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21,
                    (15867 - android.os.Process.getGidForName("")).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ReflectionCache.methods[-241439775] = found
                found
            }
            (method as Method).invoke(target) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) {
            setInstallState(pkg, 1004, 1, source, 0.0)
            return
        }
        if (LogLocation.liveFlag().value == false) {
            setInstallState(pkg, 1004, 1, source, 0.0)
            return
        }
        // When following redirects, an empty click id is sent.
        val clickId: String = if (!followRedirect) {
            store.clickId ?: run {
                setInstallState(pkg, 1001, 1, source, 0.0)
                callback.onFailure(store)
                // This return leaves startSearch itself, not just the run block.
                return
            }
        } else ""
        setInstallState(pkg, 3, 1, source, 100.0)
        viewModelScope.launch {
            try {
                val offerId = store.id ?: return@launch
                val isNewIntent = onNewIntent()
                val token = try {
                    val method = ReflectionCache.methods[-844481318] ?: run {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val found = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            View.resolveSize(0, 0) + 21,
                            (globalActionKeyTimeout.sign + 15867).toChar()
                        ) as Class<*>).getMethod("RatingCompat")
                        ReflectionCache.methods[-844481318] = found
                        found
                    }
                    (method as Method).invoke(target) as String?
                } catch (e: Throwable) {
                    // Inside the coroutine, a rethrown Exception is caught below, which sets
                    // status 1001 and calls onFailure.
                    throw e.cause ?: e
                }
                // The value from onNewIntent() and the source are passed through with the three
                // reflected values and the offer id.
                val result = redirectApi.submitReceive(token, playerId, memberId, offerId, clickId, isNewIntent, source)
                if (result is RedirectOutcome.Success) {
                    // A success with null data calls no callback and leaves the status at 3.
                    result.data?.let {
                        copyStoreState(it, store)
                        callback.onSuccess(it)
                        setInstallState(pkg, 2, 1, source, 100.0)
                    }
                } else {
                    setInstallState(pkg, 1001, 1, source, 0.0)
                    callback.onFailure(store)
                }
            } catch (e: Exception) {
                setInstallState(pkg, 1001, 1, source, 0.0)
                ValidatorListener.logError(this, e)
                callback.onFailure(store)
            }
        }
    }

    /**
     * States 1 and 2 both store the result's code as the status and its score as progress. Any
     * other state is ignored.
     */
    private fun fetchDeepLink(context: Context, id: String) {
        DeepLinkFetcher.fetch(context, id, object : ResolveCallback<ResolveResult> {
            override fun onResult(state: Int, result: ResolveResult) {
                when (state) {
                    1 -> setInstallState(id, result.code, 0, "playstore", result.score)
                    2 -> setInstallState(id, result.code, 0, "playstore", result.score)
                }
            }
        })
    }

    /**
     * Copies the offer's point potential onto the result and onto its nested offer when one is
     * present.
     */
    private fun copyStoreState(result: RedirectResult, item: RedirectOffer) {
        result.pointPotential = item.pointPotential
        result.offer?.pointPotential = item.pointPotential
    }

}
