/*
 * Drives an offer's app install from the first tap to server reporting. initiateInstall checks its
 * guards, arms the install countdown and runs the redirect. The redirect's success path checks the
 * package, then either uses the Ignite installer or launches installation watched by two monitors;
 * its failure path goes to failInstall. Each stage reports numeric codes and progress to the
 * optional StorageModule_ProvideRequestStorageFactory listener, logs named events through repo,
 * and posts attribution or failure data through userApi inside viewModelScope. Download progress
 * is shared through downloadsLiveData, and installTimeoutHandler is shared between the countdown
 * and the redirect callbacks.
 */
package com.brisania.lr_android.viewmodels.apps

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import o.CellTypeStateful
import o.HeaderCompanion
import o.IntRange
import o.OfflineForm1
import o.OnLoadedListener
import o.StorageModule_ProvideRequestStorageFactory
import o.UploadService
import o.ZendeskRequestService
import o.ZendeskStorageModule
import o.attachInfo
import o.bindViewHolder
import o.deleteVote
import o.delivered
import o.fromJavaCurrency
import o.getClipChildren
import o.getCustomFields
import o.getPath
import o.getRootStableInsets
import o.getScope
import o.getUsedMemory
import o.hasValueDeserializer
import o.isGooglePlayServicesAvailable
import o.isPrimitive
import o.onMediaDeselected
import o.removeHashAt
import o.removeOnFailureListener
import o.saveAuthenticationWrapper
import o.sendMessage
import o.setEnsureMinTouchTargetSize
import o.setLastCommentingAgents
import o.startPostponedEnterTransition

/**
 * Several identifiers used at runtime, such as the ad id, a session and the player, member and
 * user keys, are read by reflectively calling no-argument methods on networkService, which is why
 * that dependency is typed Any.
 */
class OfferInstallViewModel @getPath constructor(
    val networkService: Any, val userApi: UploadService,
    @JvmField val application: BaseApplication, val repo: isPrimitive
) : getClipChildren() {

    @getPath
    lateinit var storage: delivered

    /**
     * Holds download progress per key. addDownload and removeDownload key it by offer id, while
     * the Ignite progress callback keys it by package name, and watchInstall hands this same
     * holder to its watcher.
     */
    private val downloadsLiveData: hasValueDeserializer<HashMap<String, Double>> = hasValueDeserializer()
    /**
     * One handler shared by every install: startInstallCountdown arms it, and both redirect
     * outcomes call its getObbDir().
     */
    private val installTimeoutHandler: getUsedMemory = getUsedMemory()
    /**
     * Exposed under the LiveData type, so callers get only the observable side of the holder.
     */
    val allDownloads: LiveData<HashMap<String, Double>>
        get() = downloadsLiveData

    fun removeDownload(offerId: String) {
        // Removes the entry from the held map in place and dispatches nothing, so observers see
        // the removal only with the next dispatch; with no map held yet it does nothing.
        val allDownloads = downloadsLiveData.getObbDir()
        if (allDownloads != null) {
            allDownloads.remove(offerId)
        }
    }

    /**
     * Starts a fresh map when none is held, overwrites any earlier value for the same offer id,
     * then pushes the map through dispatchDisplayHint.
     */
    fun addDownload(offerId: String, value: Double) {
        var allDownloads = downloadsLiveData.getObbDir()
        if (allDownloads == null) {
            allDownloads = HashMap()
        }
        allDownloads[offerId] = value
        downloadsLiveData.dispatchDisplayHint(allDownloads)
    }

    /**
     * Both guards answer the listener with code 1001, the second one with a null offer. Only after
     * they pass is the start time recorded, which later becomes the latency in every attribution
     * report for this install.
     */
    fun initiateInstall(
        context: Context, offer: getRootStableInsets?, auto_open: Boolean, auto_check: Boolean,
        listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        if (!IntRange.cancel()) {
            listener?.getDrawableState(offer, 1001)
            return
        }
        if (offer == null) {
            listener?.getDrawableState(null, 1001)
            return
        }
        val time_initiated = System.currentTimeMillis()
        attachInfo.cancel(this, "Attempting Install")
        listener?.cancel(offer)
        // The countdown is armed before the redirect starts, and its timeout sends its own failed
        // attribution.
        startInstallCountdown(offer, time_initiated, listener)
        repo.getObbDir("engage_start_install", "")
        repo.getObbDir("engage_redirect_started", "")
        // The same list instance goes to the redirect call and later into
        // doInitiateInstall_after_redirect, so whatever it holds by then is what gets sent as the
        // redirects field.
        val installListeners = ArrayList<String>()
        // Returns without any listener call when the accessor behind key -773348495 yields null;
        // each callback below reads the same value again.
        if (callSourceAccessor(-773348495, "initForTesting") == null) {
            return
        }
        // userApi is cast to HeaderCompanion here, so a userApi that is not also a HeaderCompanion
        // throws ClassCastException.
        setLastCommentingAgents.cancel.dispatchDisplayHint(
            userApi as HeaderCompanion, offer, auto_check, installListeners,
            object : setLastCommentingAgents.findIgnoreUnknownProperties {
                // Success: attribution is posted with isSuccess true before onRedirectSuccess
                // checks that the resolved package matches the offer.
                override fun getDrawableState(packageName: String, referrer: String?, purchase: Boolean) {
                    val adId = callSourceAccessor(-773348495, "initForTesting") as String?
                    doInitiateInstall_after_redirect(
                        adId, offer, null, time_initiated, packageName, true, installListeners
                    )
                    onRedirectSuccess(context, repo, referrer, packageName, offer, auto_open, listener)
                }

                // Failure: attribution is posted with the reason as failType, then failInstall
                // starts its asynchronous server report while code 1001 is also sent to the
                // listener directly.
                override fun findIgnoreUnknownProperties(packageName: String?, reason: String, purchase: Boolean) {
                    val adId = callSourceAccessor(-773348495, "initForTesting") as String?
                    doInitiateInstall_after_redirect(
                        adId, offer, reason, time_initiated, packageName, false, installListeners
                    )
                    attachInfo.cancel(this, "Redirect Failed $reason")
                    repo.getObbDir("engage_redirect_fail", "")
                    // The raw reason is compared here; failInstall itself sends appwall as other
                    // because it is not among the reasons it keeps.
                    if (reason == "appwall") {
                        repo.getObbDir("engage_click_appwall_detected", "")
                    }
                    // The same handler call that onRedirectSuccess makes.
                    installTimeoutHandler.getObbDir()
                    failInstall(offer, reason, listener)
                    listener?.getDrawableState(offer, 1001)
                }
            })
    }

    /**
     * Decides whether an install check may proceed. Worked cases: isOpen false with one fetched
     * installation gives false; isOpen true with one listener entry and one fetched gives true,
     * the total 2 being under 3; isOpen true with no listener entries and 4 fetched reaches the
     * last line and gives false.
     */
    fun prepareForCheckInstall(
        installListeners: List<startPostponedEnterTransition>,
        fetched_installations: List<getRootStableInsets>,
        dbWrapper: OnLoadedListener,
        isOpen: Boolean
    ): Boolean {
        val totalFetchedInstallations = installListeners.size + fetched_installations.size
        val alreadyInstalledTodayCount = dbWrapper.todayInstalled?.size ?: 0
        if (!isOpen && fetched_installations.size == 1) {
            return false
        } else if (isOpen && totalFetchedInstallations < 3) {
            return true
        }
        if (installListeners.isNotEmpty()) {
            // With nothing installed today the check proceeds whatever the installations are.
            if (alreadyInstalledTodayCount == 0) {
                return true
            }
            // An updatable ongoing-usage installation that is not settled yet blocks the check.
            for (installation in installListeners) {
                if (installation.campaignType == "ongoing_usage" && deleteVote.getDrawableState.getDrawableState(
                        installation,
                        dbWrapper
                    )
                ) {
                    if (!isSureToBeOpen(installation)) return false
                }
            }
            return true
        }
        // Only reached with no listener entries, so the total equals the fetched count. When open,
        // the earlier branch already saw at least 3 and this returns false; when closed it returns
        // true, the single-fetched case having returned already.
        return !isOpen || fetched_installations.size < 3
    }

    /**
     * True when the installation has at least one app bonus and a confirmedAt time, or has reached
     * stepCount 3; for example, stepCount 2 with no bonuses gives false.
     */
    private fun isSureToBeOpen(installation: startPostponedEnterTransition): Boolean {
        val appBonuses = installation.appBonuses
        if (appBonuses != null && appBonuses.size > 0 && installation.confirmedAt != null) {
            return true
        }
        return installation.stepCount >= 3
    }

    /**
     * Builds and posts the click attribution for one redirect outcome. Every missing prerequisite
     * (the IntRange guard, the removeOnFailureListener value, the reflected session, the package
     * name, the offer id, the advertising id) ends it silently, so nothing reaches the listener
     * from here.
     */
    private fun doInitiateInstall_after_redirect(
        advertisingId: String?, offer: getRootStableInsets, failType: String?,
        time_initiated: Long, packageName: String?, isSuccess: Boolean,
        installListeners: ArrayList<String>
    ) {
        if (!IntRange.cancel()) {
            return
        }
        viewModelScope.launch {
            if (removeOnFailureListener.cancel() == null) return@launch
            val session = callSourceAccessor(697792706, "isJavaIdentifierPart") as saveAuthenticationWrapper?
                ?: return@launch
            if (packageName == null) return@launch
            val offerId = offer.id ?: return@launch
            if (advertisingId == null) return@launch
            val destination = "market://details?id=$packageName"
            // Latency is whole seconds with a floor of 1: 350 ms gives 0.35 and is raised to 1,
            // while 4700 ms gives 4.7 and toInt truncates it to 4.
            var time_spent_seconds = (System.currentTimeMillis() - time_initiated) / 1000.0f
            if (time_spent_seconds < 1.0f) {
                time_spent_seconds = 1.0f
            }
            val attributionUpdate = bindViewHolder()
            attributionUpdate.clickId = offer.clickId
            // success is sent as the string t or f, not as a boolean.
            attributionUpdate.success = if (isSuccess) "t" else "f"
            attributionUpdate.failType = failType
            // Uses the platform's default HTTP user agent property, which may be null.
            attributionUpdate.userAgent = System.getProperty("http.agent")
            attributionUpdate.destination = destination
            attributionUpdate.latencySeconds = time_spent_seconds.toInt()
            attributionUpdate.serverFollow = false
            attributionUpdate.redirects = installListeners
            val response = userApi.getDrawableState(offerId, onMediaDeselected(attributionUpdate, session))
            // A non-null message in the response is logged, and the engage_click event then
            // carries parameters that repo builds from the offer.
            val message = response.getDrawableState()
            if (message != null) {
                attachInfo.getObbDir(this, message)
            }
            repo.getObbDir("engage_click", "", repo.findIgnoreUnknownProperties(offer))
        }
    }

    private fun watchInstall(
        context: Context, offer: getRootStableInsets,
        listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        // Without a package name on the offer nothing is watched. The watcher receives
        // downloadsLiveData, the map that addDownload and the Ignite progress callback also write
        // to; cancel() only logs, while getObbDir() also reports 1001.
        val packageName = offer.appDetails?.packageName ?: return
        removeHashAt.dispatchDisplayHint.getDrawableState(context, packageName, downloadsLiveData, object : getScope {
            override fun cancel() {
                attachInfo.cancel(this, "$packageName Installed")
            }

            override fun getObbDir() {
                attachInfo.dispatchDisplayHint(this, "$packageName Installation Failed")
                listener?.getDrawableState(offer, 1001)
            }
        })
    }

    private fun watchPlayStore(
        context: Context, offer: getRootStableInsets,
        listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        val packageName = offer.appDetails?.packageName ?: return
        // Watches, within viewModelScope, for the package's store page opening; the Runnable
        // handed back is ignored, an open reports the playstore source, and
        // findIgnoreUnknownProperties reports 1001.
        isGooglePlayServicesAvailable.cancel.getObbDir(
            context, viewModelScope, packageName,
            object : setEnsureMinTouchTargetSize {
                override fun getObbDir(runnable: Runnable, opened: Boolean) {
                    if (opened) {
                        listener?.getObbDir(offer, "playstore")
                    }
                }

                override fun findIgnoreUnknownProperties() {
                    listener?.getDrawableState(offer, 1001)
                }
            })
    }

    private fun onRedirectSuccess(
        context: Context, tracker: isPrimitive, referrer: String?, packageName: String,
        offer: getRootStableInsets, auto_open: Boolean, listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        // A package mismatch goes to failInstall as wrong_app, a reason failInstall sends
        // unchanged. On a match the listener gets code 1 with 0.01 before the branch: auto_open
        // uses the Ignite installer, otherwise installation is launched and watched.
        val appPackage = offer.appDetails?.packageName ?: return
        if (!isSamePackage(packageName, appPackage)) {
            failInstall(offer, "wrong_app", listener)
            return
        }
        attachInfo.cancel(this, "RedirectTracker Complete")
        tracker.getObbDir("engage_redirect_success", "")
        installTimeoutHandler.getObbDir()
        listener?.getDrawableState(offer, 1, 0.01)
        if (auto_open) {
            installWithIgnite(offer, packageName, listener)
        } else {
            openPlayStore(context, offer, referrer, packageName, listener)
        }
    }

    private fun openPlayStore(
        context: Context, offer: getRootStableInsets, referrer: String?, packageName: String,
        listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        // Launches installation, then starts both watchers; monitorInstall is also public and runs
        // the watchers without a launch.
        installApplication(context, referrer, packageName)
        monitorInstall(context, offer, listener)
    }

    fun monitorInstall(
        context: Context, offer: getRootStableInsets,
        listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        // Both watchers report to the same listener, so code 1001 may come from either one.
        watchPlayStore(context, offer, listener)
        watchInstall(context, offer, listener)
    }

    private fun installWithIgnite(
        offer: getRootStableInsets, packageName: String,
        listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        // Maps the Ignite installer's callbacks onto listener calls: cancel gives code 3 and the
        // single-argument getDrawableState gives 4, both with 0.01; success logs and reports
        // singletap; an InstallationError logs its code and reports 1001.
        sendMessage.findIgnoreUnknownProperties.dispatchDisplayHint(packageName, object : fromJavaCurrency {
            override fun cancel(appPackage: String) {
                listener?.getDrawableState(offer, 3, 0.01)
            }

            override fun getObbDir(appPackage: String) {
                logIgniteResult(appPackage, null)
                listener?.getObbDir(offer, "singletap")
            }

            override fun dispatchDisplayHint(error: InstallationError) {
                // Falls back to the requested package when the error names no application.
                val failedPackage = error.application?.packageName ?: packageName
                logIgniteResult(failedPackage, error)
                listener?.getDrawableState(offer, 1001)
            }

            override fun getDrawableState(appPackage: String, progress: Double) {
                if (progress == 0.0) {
                    return
                }
                val allDownloads = downloadsLiveData.getObbDir() ?: HashMap()
                // Progress below 100 becomes a fraction plus 0.01, so 42.0 is stored as 0.43 and
                // 99.0 as 1.0; 100.0 or more is stored unchanged, and 0.0 updates were dropped
                // above.
                allDownloads[appPackage] = if (progress < 100.0) progress / 100 + 0.01 else progress
                // Writes through getObbDir(map), not the dispatchDisplayHint call that addDownload
                // uses.
                downloadsLiveData.getObbDir(allDownloads)
            }

            override fun getDrawableState(appPackage: String) {
                listener?.getDrawableState(offer, 4, 0.01)
            }
        })
    }

    private fun logIgniteResult(packageName: String, error: InstallationError?) {
        // Success and failure share one event shape: k1 holds the package, and k2 with the error
        // code is added only for failures.
        val params = HashMap<String, Any>()
        params["k1"] = packageName
        val event: String
        if (error != null) {
            params["k2"] = error.code
            event = "ignite_install_failure"
        } else {
            event = "ignite_install_success"
        }
        repo.getObbDir(event, "", params)
    }

    fun failInstall(
        offer: getRootStableInsets?, reason: String,
        listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        // The guards match initiateInstall's and answer 1001 right away. In the coroutine, a null
        // session or offer id ends the report with no listener call; success gives 1003, and any
        // exception is logged and gives 1004.
        if (!IntRange.cancel()) {
            listener?.getDrawableState(offer, 1001)
            return
        }
        if (offer == null) {
            listener?.getDrawableState(null, 1001)
            return
        }
        viewModelScope.launch {
            val session = removeOnFailureListener.cancel()
            var failReason = "other"
            // matches needs the whole string to match, so wrong_app is kept, while wrong_app_2,
            // appwall or any other reason is sent as other.
            if (Regex("bad_link|wrong_app|incompatible|other|hidden_by_user").matches(reason)) {
                failReason = reason
            }
            if (session == null) return@launch
            try {
                val offerId = offer.id ?: return@launch
                userApi.initForTesting(offerId, failReason)
                listener?.getDrawableState(offer, 1003)
            } catch (e: Exception) {
                attachInfo.getObbDir(this, e)
                listener?.getDrawableState(offer, 1004)
            }
        }
    }

    private fun isSamePackage(packageName: String?, appPackage: String?): Boolean {
        // Structural equality on the package strings; two nulls would count as equal.
        return packageName == appPackage
    }

    private fun startInstallCountdown(
        offer: getRootStableInsets, time_initiated: Long,
        listener: StorageModule_ProvideRequestStorageFactory?
    ) {
        // Arms the shared handler with 60.0; both progress-style callbacks report code 4 with
        // 0.01. The no-argument cancel reports 1002 and, when the offer has a package, posts
        // failed attribution with failType install_countdown_ended and an empty redirects list.
        installTimeoutHandler.dispatchDisplayHint(60.0, object : getUsedMemory.getObbDir {
            override fun getDrawableState(remaining: Double) {
                listener?.getDrawableState(offer, 4, 0.01)
            }

            override fun cancel(remaining: Double) {
                listener?.getDrawableState(offer, 4, 0.01)
            }

            override fun cancel() {
                listener?.getDrawableState(offer, 1002)
                val packageName = offer.appDetails?.packageName
                if (packageName != null) {
                    val adId = callSourceAccessor(-773348495, "initForTesting") as String?
                    doInitiateInstall_after_redirect(
                        adId, offer, "install_countdown_ended", time_initiated, packageName, false, ArrayList()
                    )
                }
            }
        })
    }

    fun syncInstallation(
        offer: getRootStableInsets, installSource: String,
        callback: InstallationCallback? = null, skipClickId: Boolean = false
    ) {
        // Missing player or member ids report onFailure, but a failing IntRange guard, a null
        // clickId, a null ad id or a null offer id return with no callback at all; skipClickId
        // sends an empty clickId instead of reading the offer's.
        val playerId = callSourceAccessor(175493718, "setChildrenDrawingCacheEnabled") as String?
        if (playerId == null) {
            callback?.onFailure(offer)
            return
        }
        val memberId = callSourceAccessor(1259634731, "waitUntilNotified") as String?
        if (memberId == null) {
            callback?.onFailure(offer)
            return
        }
        if (!IntRange.cancel()) {
            return
        }
        val adId = callSourceAccessor(-773348495, "initForTesting") as String?
        var clickId = ""
        if (!skipClickId) {
            clickId = offer.clickId ?: return
        }
        viewModelScope.launch {
            try {
                // The ad id is only checked here, not sent.
                if (adId == null) return@launch
                val offerId = offer.id ?: return@launch
                val developer = OfflineForm1.findIgnoreUnknownProperties().developer
                // userKey may be null and is passed along as is.
                val userKey = callSourceAccessor(871488678, "setDefaultSetterInfo") as String?
                val response = userApi.getObbDir(
                    userKey, playerId, memberId, offerId, clickId, developer, installSource
                )
                // Only the dispatchDisplayHint response type can succeed. Its payload is cast with
                // as, so a payload of another type throws ClassCastException, which the catch
                // turns into onFailure; a null data field produces no callback.
                when (response) {
                    is CellTypeStateful.dispatchDisplayHint -> {
                        val synchedInstallation = (response.cancel() as ZendeskStorageModule?)?.data
                        if (synchedInstallation != null) {
                            // Point potential is copied before the callback, so the receiver sees
                            // the offer's value.
                            copyPointPotential(synchedInstallation, offer)
                            callback?.onSuccess(synchedInstallation)
                        }
                    }
                    is CellTypeStateful.getDrawableState -> {
                        callback?.onFailure(offer)
                    }
                    else -> {
                        callback?.onFailure(offer)
                    }
                }
            } catch (e: Exception) {
                // The failure callback runs before the exception is logged.
                callback?.onFailure(offer)
                attachInfo.getObbDir(this, e)
            }
        }
    }

    private fun copyPointPotential(installation: startPostponedEnterTransition, offer: getRootStableInsets) {
        // Overwrites pointPotential on the installation, and on its nested offer when there is
        // one, with the value from the offer that was synced.
        installation.pointPotential = offer.pointPotential
        val installedOffer = installation.offer
        if (installedOffer != null) {
            installedOffer.pointPotential = offer.pointPotential
        }
    }

    fun installApplication(context: Context, referrer: String?, packageName: String) {
        // Logs, then launches installation for the package with the optional referrer; unlike
        // openPlayStore it starts no watchers.
        attachInfo.cancel(this, "Installing Application")
        getCustomFields.cancel(context, referrer, packageName)
    }

    // The user source is only reachable reflectively; each accessor is resolved once and cached by key.
    private fun callSourceAccessor(key: Int, methodName: String): Any? {
        try {
            // Each key must always be paired with the same methodName: once a key is cached, its
            // first resolved method is returned whatever name is passed later.
            var method = ZendeskRequestService.withModifier.get(key)
            if (method == null) {
                // getMethod finds only public methods, here ones taking no arguments, and the
                // result is invoked on networkService.
                method = (ZendeskRequestService.cancel(0, '\u0000', 10) as Class<*>).getMethod(methodName)
                ZendeskRequestService.withModifier.put(key, method)
            }
            return (method as Method).invoke(networkService)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target method, so the cause is rethrown to
            // surface the original; a failure with no cause, such as a missing method, is rethrown
            // as is.
            throw e.cause ?: e
        }
    }

    companion object

    /**
     * Used only by syncInstallation: onSuccess receives the synced installation after
     * copyPointPotential, and onFailure receives the offer that was being synced.
     */
    interface InstallationCallback {
        fun onFailure(offer: getRootStableInsets)

        fun onSuccess(installation: startPostponedEnterTransition)
    }
}
