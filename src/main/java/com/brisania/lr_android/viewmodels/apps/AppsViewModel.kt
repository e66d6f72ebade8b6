/*
 * Keeps the member's apps (installed and uninstalled lists) as LiveData, loads them from the
 * repository and serves lookups to screens and to the realtime-event interfaces it implements.
 * Loading checks the token, the user id and connectivity, hands the caller a copy, picks the
 * selected app and publishes the state through excludeOwnedApps, which filters the lists in place.
 * upsertInstalledApp edits the held state in place, publishes it again and posts the changed app
 * to usageUpdates. Package details for offers are scheduled through JobScheduler, and JobCallback
 * cancels the stored future once a job succeeds. Single-app loads, install updates and
 * missing-points reports run in viewModelScope.
 */
package com.brisania.lr_android.viewmodels.apps

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.AppsHelper
import com.brisania.lr_android.helpers.fetchForRealtimeEvent
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkUtils
import com.brisania.lr_android.utils.apiCaller.ApiCall
import com.brisania.lr_android.viewmodels.Initializable
import m2.OfferCallback
import o.App as InstalledApp
import o.UserApps as InstalledApps
import o.Offer
import z3.JobListener
import z3.JobScheduler
import z3.PackageDetailsRequest
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class AppsViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository
) : ViewModel(), Initializable, core.InstalledAppsRepository, core.FgPrefsInfoService {

    interface AppCallback {
        fun onAppResult(app: InstalledApp?)
    }

    interface AppInstallCallback {
        fun onInstallResult(app: InstalledApp?)
    }

    interface UserAppsCallback {
        fun onUserAppsResult(apps: InstalledApps?)
    }

    /**
     * Turns a package-details job's outcome into OfferCallback calls: success cancels the
     * scheduled future and reports success, an unsuccessful run reports failure, and onJobFailed
     * reports an error. The future sits in a Ref because the job is built before schedule returns
     * it.
     */
    class JobCallback(
        private val future: Ref.ObjectRef<ScheduledFuture<*>>,
        private val callback: OfferCallback,
        private val offer: Offer
    ) : JobListener {
        override fun onJobDone(job: Runnable, success: Boolean) {
            if (success) {
                // The safe call skips the cancel if the job finishes before fetchAppDetails has
                // stored the future.
                future.element?.cancel(true)
                callback.onSuccess(offer)
            } else {
                callback.onFailure(offer)
            }
        }

        override fun onJobFailed() {
            callback.onError(offer)
        }
    }

    private val helper = AppsHelper()
    /**
     * Null until the first publish; getOrEmptyState stands in for it with empty lists.
     */
    private val appsState = MutableLiveData<InstalledApps?>()
    private val selectedApp = MutableLiveData<InstalledApp?>()
    private val usageUpdates = MutableLiveData<InstalledApp?>()

    /** Whether an install that the install challenge tracks is pending. */
    var pendingInstall = false

    // Keeps only apps that have an offer id which is not among the user's owned offers.
    private fun excludeOwnedApps(state: InstalledApps?): InstalledApps? {
        // Filters the given object itself and returns it. Apps without an offer or offer id are
        // dropped too, and null lists stay null. For example, an offer id that converts to 12 is
        // checked as "12" and dropped if ownedIds holds "12".
        val ownedIds = userManager.getOwnedOfferIds()
        state?.installedApps = state?.installedApps?.filter {
            val offerId = it.offer?.id
            offerId != null && offerId.toInt().toString() !in ownedIds
        }?.toCollection(ArrayList())
        state?.uninstalledApps = state?.uninstalledApps?.filter {
            val offerId = it.offer?.id
            offerId != null && offerId.toInt().toString() !in ownedIds
        }?.toCollection(ArrayList())
        return state
    }

    /**
     * Stops with a null callback result when the token is null or empty or the user id is missing.
     */
    private suspend fun getUserAppsDetails(context: Context?, callback: UserAppsCallback?) {
        val memberToken = userManager.getToken()
        if (memberToken.isNullOrEmpty()) {
            callback?.onUserAppsResult(null)
            return
        }
        val userId = userManager.getUserId() ?: run {
            callback?.onUserAppsResult(null)
            return
        }
        // When offline, neither the callback nor appsState is touched, so callers must not wait
        // for a result. Without a context (the realtime events' fetch) the request is sent.
        if (context != null && !NetworkUtils.isConnected(context)) {
            return
        }
        try {
            // Any result that is not a Success becomes null here and goes to the else branch.
            val appsDetailsResult = repository.getUserApps(userId) as? ApiResult.Success<InstalledApps?>
            val appsDetails = appsDetailsResult?.data
            if (appsDetails != null) {
                // The callback gets a copy, but the selected app is chosen from the original,
                // unfiltered installed list, so an owned app can be selected even though the
                // published state drops it.
                val appsDetailsCopy = AppsHelper().copy(appsDetails)
                callback?.onUserAppsResult(appsDetailsCopy)
                val ownedPackages = userManager.getOwnedPackages()
                val selected = AppsHelper().selectOwnedApp(appsDetails.installedApps, ownedPackages)
                selectedApp.postValue(selected)
                publishAppsState(appsDetailsCopy)
            } else {
                // Posts the held state, or a new empty one, so observers still get a value after a
                // failed load.
                appsState.postValue(getOrEmptyState())
            }
        } catch (e: Exception) {
            appsState.postValue(getOrEmptyState())
            ErrorLogger.logException(this, e)
        }
    }

    /**
     * fetch a single app details by package name using scheduled requests
     *
     * @param context for scheduling operations
     * @param offer offer whose app details are requested
     * @param callback used for getting success or error results
     * @return void
     */
    private fun fetchAppDetails(
        context: Context,
        offer: Offer,
        callback: OfferCallback
    ) {
        // Offers without a package name are skipped, and their callback is never called.
        val packageName = offer.appDetails?.packageName ?: return
        val future = Ref.ObjectRef<ScheduledFuture<*>>()
        future.element = JobScheduler.schedule(
            PackageDetailsRequest(
                context,
                packageName,
                JobCallback(future, callback, offer)
            ),
            5,
            TimeUnit.SECONDS,
            5,
            TimeUnit.MINUTES
        )
    }

    /**
     * scheduling requests to get apps details
     *
     * @param context for scheduling operations
     * @param offers offers whose app details are requested
     * @param callback used for getting success or error results
     * @return void
     */
    fun fetchAppsDetails(context: Context, offers: List<Offer>, callback: OfferCallback) {
        // Each offer gets its own scheduled job and its own future, and all of them share one
        // callback.
        offers.forEach { offer ->
            fetchAppDetails(context, offer, callback)
        }
    }

    /**
     * A null callback means the result reaches observers only through appsState and selectedApp.
     */
    override suspend fun refresh(context: Context) {
        getUserAppsDetails(context, null)
    }

    /**
     * The empty state is returned but not stored, so appsState.value stays null.
     */
    fun getOrEmptyState(): InstalledApps {
        return appsState.value ?: InstalledApps(
            installedApps = arrayListOf(),
            uninstalledApps = arrayListOf()
        )
    }

    fun getAppsState(): LiveData<InstalledApps?> = appsState

    fun getSelectedApp(): LiveData<InstalledApp?> = selectedApp

    fun clearSelectedApp() {
        selectedApp.postValue(null)
    }

    /** The selected app published again (the installed tile's changes to it). */
    fun publishSelectedApp(app: InstalledApp?) {
        selectedApp.postValue(app)
    }

    /** The installed app whose record (and usage with it) last changed. */
    fun getUsageUpdates(): LiveData<InstalledApp?> = usageUpdates

    /**
     * Counts the held value, which can lag behind posts that have not been delivered yet; a null
     * state or list gives 0.
     */
    fun getInstalledAppsCount(): Int = appsState.value?.installedApps?.count() ?: 0

    /**
     * Changes the held lists in place. A replaced app is removed and added again, so it moves to
     * the end. With no state held, nothing is added and null is published, but usageUpdates still
     * gets newApp.
     */
    fun upsertInstalledApp(newApp: InstalledApp) {
        val state = appsState.value
        val existing = state?.installedApps?.firstOrNull { it.id == newApp.id }
        if (existing == null) {
            state?.installedApps?.add(newApp)
        } else {
            state?.installedApps?.remove(existing)
            state?.installedApps?.add(newApp)
        }
        publishAppsState(state)
        usageUpdates.postValue(newApp)
    }

    /**
     * postValue delivers on the main thread later, so reading appsState.value right after this may
     * still return the old state.
     */
    fun publishAppsState(state: InstalledApps?) {
        val filtered = excludeOwnedApps(state)
        appsState.postValue(filtered)
    }

    fun loadApp(context: Context, offerId: Int, callback: AppCallback) {
        // Only a null token stops here; unlike getUserAppsDetails, an empty token goes ahead.
        val memberToken = userManager.getToken()
        if (memberToken == null) {
            callback.onAppResult(null)
            return
        }

        if (NetworkUtils.isConnected(context)) {
            viewModelScope.launch {
                try {
                    val result = repository.getAppDetails(offerId)
                    when (result) {
                        is ApiResult.Success -> callback.onAppResult(result.data?.data)
                        is ApiResult.Failure -> {
                            ErrorLogger.logMessage(this, result.message ?: "")
                            callback.onAppResult(null)
                        }
                        else -> callback.onAppResult(null)
                    }
                } catch (e: Exception) {
                    ErrorLogger.logException(this, e)
                    callback.onAppResult(null)
                }
            }
        } else {
            callback.onAppResult(null)
        }
    }

    /**
     * Sends the missing-points form's report; its answer (the ticket and the result with the points,
     * or the failure's code) goes to the analytics view model's listeners.
     */
    fun reportMissingPoints(report: i3.MissingPointsReport, analytics: common.AnalyticsViewModel) {
        viewModelScope.launch {
            // An exception becomes a null result, which the else branch reports as a failure with
            // a null error code.
            val result = try {
                repository.reportMissingPoints(report)
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                null
            }
            // Both outcomes go to every listener of the analytics view model; success sends the
            // ticket first and then the result and points.
            analytics.notifyListeners {
                if (result is ApiResult.Success) {
                    it.onTicket(result.data?.ticket)
                    it.onEvent(result.data?.result, result.data?.points)
                } else it.onFailure(result?.errorCode)
            }
        }
    }

    fun loadUserAppsDetails(context: Context?, callback: UserAppsCallback?) {
        viewModelScope.launch {
            getUserAppsDetails(context, callback)
        }
    }

    fun findAppByOfferId(offerId: Int): InstalledApp? {
        // offerId is compared as text: 42 matches "42". The installed list is searched before the
        // uninstalled one.
        return appsState.value?.installedApps?.find { it.offerId == offerId.toString() }
            ?: appsState.value?.uninstalledApps?.find { it.offerId == offerId.toString() }
    }

    fun findAppByPackage(packageName: String?): InstalledApp? {
        return packageName?.let {
            helper.findInStateByPackage(appsState.value, it)
        }
    }

    fun findInstalledAppById(state: InstalledApps?, id: Int?): InstalledApp? {
        return id?.let {
            helper.findInstalledById(state?.installedApps, it)
        }
    }

    /** The realtime events' installed apps: by the event's app id, in the state held or in a fetched one. */
    override fun getInstalledApp(appId: String?): InstalledApp? = findInstalledAppById(appsState.value, appId?.toIntOrNull())

    /**
     * A non-numeric appId converts to null, and findInstalledAppById then returns null without
     * searching.
     */
    override fun findInstalledApp(result: InstalledApps, appId: String?): InstalledApp? = findInstalledAppById(result, appId?.toIntOrNull())

    /**
     * The lookup for realtime events is delegated to the fetchForRealtimeEvent helper with the
     * caller's callback.
     */
    override fun fetch(callback: core.InstalledAppsRepository.Callback) = fetchForRealtimeEvent(callback)

    /**
     * Realtime updates take the same path as local ones, so they are filtered and posted to
     * usageUpdates.
     */
    override fun update(installedApp: InstalledApp) = upsertInstalledApp(installedApp)

    /** The realtime installed apps' sync: the member's apps loaded again. */
    override fun sync(context: Context) = loadUserAppsDetails(context, null)

    /**
     * Searches only installedApps of the given state; a null package name returns null without
     * calling the helper.
     */
    fun findAppInStateByPackage(state: InstalledApps?, packageName: String?): InstalledApp? {
        return packageName?.let {
            helper.findInListByPackage(state?.installedApps, it)
        }
    }

    fun findInstalledAppByPackage(packageName: String?): InstalledApp? {
        return packageName?.let { findAppInStateByPackage(appsState.value, it) }
    }

    fun updateInstallApp(context: Context, app: InstalledApp, callback: AppInstallCallback? = null) {
        // Each guard (missing app id, missing token, no connection) reports null so the caller
        // always gets an answer before any request.
        val targetAppId = app.id ?: run {
            callback?.onInstallResult(null)
            return
        }
        if (userManager.getToken() == null) {
            callback?.onInstallResult(null)
            return
        }
        if (!NetworkUtils.isConnected(context)) {
            callback?.onInstallResult(null)
            return
        }
        object : ApiCall<InstalledApp>() {
            override suspend fun request(): ApiResult<InstalledApp> =
                repository.installApp(targetAppId, app)

            override fun onSuccess(result: InstalledApp) {
                // Reports the app that was passed in, not the server's result.
                callback?.onInstallResult(app)
            }

            override fun onFailure() {
                callback?.onInstallResult(null)
            }
        }.start(
            targetAppId.toString(),
            viewModelScope,
            3,
            "updateInstallApp"
        )
    }
}
