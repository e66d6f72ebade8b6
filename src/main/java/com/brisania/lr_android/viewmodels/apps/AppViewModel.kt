/*
 * Coordinates what happens when a member starts, leaves or finishes an app offer: it checks login
 * and network state, calls MemberRepository for uninstall reports, bonus completion and session
 * deletion, and hands session checks and app launching to SessionHelper and AppLauncher.
 * startAppOffer is the main path. It validates the offer, reports the app as uninstalled if the
 * package is missing, and otherwise asks SessionHelper for a session verdict that either launches
 * the app or leads to handleAppUninstall. Results go back to callers through the listener
 * interfaces, and network work runs in viewModelScope.
 */
package com.brisania.lr_android.viewmodels.apps

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.AppLauncher
import com.brisania.lr_android.helpers.AppsHelper
import com.brisania.lr_android.helpers.trackOpen
import o.GeoRestrictedOverlayFragment as ChallengeHelper
import com.brisania.lr_android.helpers.SessionHelper
import com.brisania.lr_android.ui.dialogs.DialogHelper
import com.brisania.lr_android.utils.AppActivityUtils
import com.brisania.lr_android.utils.EligibilityChecker
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NetworkUtils
import e3.RewardSettings
import i3.CompleteBonusRequest
import models.TodayActions
import o.BonusAward as AppBonus
import o.ViewTreeViewModelKt
import o.Challenge as ChallengeConfig
import t2.ChallengeState
import o.App as InstalledApp
import u2.AppSession
import kotlinx.coroutines.launch

/**
 * The injected storage and repository are shared by the session, challenge and bonus helpers, so
 * they all read and write the same stored session data.
 */
class AppViewModel(
    private val userManager: UserManager,
    val storage: SharedPreferencesStorage,
    val repository: MemberRepository,
    val eventTracker: EventTracker
) : ViewModel() {


    /**
     * Each method fires only after the server call succeeds. When the network is unavailable,
     * neither is called.
     */
    interface AppActionListener {
        fun onReported(app: InstalledApp)
        fun onDeleted(app: InstalledApp)
    }

    /** The featured offer tile's verification answer (app/FeaturedOfferTileGaps.kt: verifyPackage). */
    interface VerificationListener { fun onConfirmed(store: app.VerificationRequest); fun onRejected(store: app.VerificationRequest) }


    // --- Session Management ---
    private fun deleteAppSession(
        context: Context,
        appSession: AppSession?,
        callback: AppActionListener?,
        app: InstalledApp
    ) {
        // Without a connection the method returns silently: the stored session stays and onDeleted
        // is never delivered.
        if (!NetworkUtils.isNetworkAvailable(context)) return
        viewModelScope.launch {
            try {
                SessionHelper.clear(storage)
                // SessionHelper.clear runs first, so local session data is gone even when
                // appSession is null or the remote delete never completes. Passing `this` ties the
                // delete to this coroutine's scope.
                appSession?.let { session ->
                    SessionHelper.deleteSession(
                        context = context,
                        scope = this,
                        repository = repository,
                        appSession = session,
                        callback = object : SessionHelper.DeleteCallback {
                            override fun onComplete() { callback?.onDeleted(app) }
                        }
                    )
                }
            } catch (e: Exception) { ErrorLogger.logError(this, e) }
        }
    }

    // --- Uninstall Reporting ---
    private fun reportAppUninstalled(
        context: Context,
        app: InstalledApp,
        appId: Int,
        callback: AppActionListener?
    ) {
        // No connection means no report and no callback.
        if (!NetworkUtils.isNetworkAvailable(context)) return
        viewModelScope.launch {
            try {
                val response = repository.reportUninstall(appId)
                // Only a literal "ok" status counts as reported. A null data field or any other
                // status is ignored without logging.
                if (response.data?.status == "ok") callback?.onReported(app)
            } catch (e: Exception) {
                ErrorLogger.logError(this, e)
            }
        }
    }

    // --- Eligibility Helper ---
    private fun isEligibleForReward(app: InstalledApp, todayActions: TodayActions): Boolean {
        // All three conditions must hold: an offer exists, EligibilityChecker accepts today's
        // actions, and completedAt is set.
        if (app.offer == null) return false
        if (!EligibilityChecker.isEligible(app, todayActions)) return false
        return app.completedAt != null
    }

    // --- High-Level Handlers ---
    fun buildChallengeState(
        existingBonuses: MutableList<AppBonus>?,
        installedApp: InstalledApp?,
        validSession: Boolean,
        installedApps: MutableList<InstalledApp>,
        targetEndAt: Long,
        sessionTimeRemaining: Long,
        challengeConfig: ChallengeConfig?
    ): ChallengeState {
        val challenges = mutableListOf<ViewTreeViewModelKt>()
        // Offers are built from the existing bonuses and installed apps before any filtering.
        val built = ChallengeHelper.buildOffers(existingBonuses, installedApp, installedApps)
        challenges.addAll(built)

        // Handle initial purchase
        val initialPurchase = challenges.find { it.challengeType == "initial_purchase" }

        // Keep non-initial-purchase challenges with a daily cap of at most 1
        val nonIPSessionChallenges = challenges.filter {
                // A null dailyCap counts as 0 and is kept. For example, caps null, 1 and 3 keep
                // the first two and drop the third. The initial purchase was captured above,
                // before this filter removes it.
                it.challengeType != "initial_purchase" && (it.dailyCap ?: 0) <= 1
        }.toMutableList()
        // The list is refilled in place, so the session challenge added below lands after the
        // filtered offers.
        challenges.clear()
        challenges.addAll(nonIPSessionChallenges)
        // Current session challenge
        val currentSessionChallenge = ChallengeHelper.buildAppUsageOffer(
            installedApp,
            validSession,
            sessionTimeRemaining,
            targetEndAt,
            storage,
            challengeConfig
        )

        // Current Session Map
        currentSessionChallenge?.let { challenges.add(it) }

        // The list is split by ChallengeHelper.isCompleted, so each challenge, including the
        // current-session one, lands in exactly one of the two lists.
        val completedChallenges = challenges.filter { ChallengeHelper.isCompleted(it) }
        val activeChallenges = challenges.filter { !ChallengeHelper.isCompleted(it) }

        return ChallengeState(
            activeChallenges = activeChallenges,
            completedChallenges = completedChallenges,
            initialPurchase = initialPurchase
        )
    }

    interface BonusCompletionListener {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * The callback is always invoked exactly once: synchronously on a missing user or network,
     * otherwise from the coroutine.
     */
    fun handleCompleteBonus(
        context: Context,
        appId: Int,
        bonusGuid: String,
        callback: BonusCompletionListener
    ) {
        if (userManager.currentUser() == null) { callback.onFailure(); return }
        if (!NetworkUtils.isNetworkAvailable(context)) { callback.onFailure(); return }

        viewModelScope.launch {
            try {
                val response = repository.completeBonus(CompleteBonusRequest(appId, bonusGuid))
                if (response.data?.success == true) callback.onSuccess()
                else {
                    // A null errorMessage is logged as an empty string.
                    ErrorLogger.logMessage(this, response.errorMessage.orEmpty())
                    callback.onFailure()
                }
            } catch (e: Exception) { ErrorLogger.logError(this, e); callback.onFailure() }
        }
    }

    fun openAppActivity(app: InstalledApp?, appActivity: ViewTreeViewModelKt) {
        // With a null app nothing is saved.
        app?.let { AppActivityUtils.saveAppActivity(storage, appActivity, it) }
    }

    /**
     * A new AppsHelper is created on every call.
     */
    fun trackAppOpen(app: InstalledApp) = AppsHelper().trackOpen(app, eventTracker)

    fun handleAppUninstall(context: Context, appSession: AppSession, todayActions: TodayActions) {
        // Without both a target end time and an installed app, no dialog is shown.
        val targetEndAt = appSession.targetEndAt ?: return
        val app = appSession.installedApp ?: return
        if (isEligibleForReward(app, todayActions)) {
            // The title is force-unwrapped, so an eligible app must carry a non-null title here.
            DialogHelper.showSessionEnd(context, app.title!!, targetEndAt, object : DialogHelper.DialogListener{
                override fun onConfirmed() {
                }

                override fun onDismissed() {
                }

            })
        }
    }

    /**
     * This method returns without any callback on each early exit: a missing offer, details,
     * package name, parsable id, user or network.
     */
    fun startAppOffer(
        context: Context,
        app: InstalledApp,
        rewardSettings: RewardSettings?,
        todayActions: TodayActions,
        callback: AppActionListener? = null
    ) {
        val offer = app.offer ?: return
        val details = offer.appDetails ?: return
        val packageName = details.packageName ?: return
        // The string id must parse as an Int. For example, "42" becomes 42, while "abc" or null
        // ends the call.
        val appId = app.id?.toIntOrNull() ?: return

        if (userManager.currentUser() == null) return
        if (!NetworkUtils.isNetworkAvailable(context)) return

        // A package that is not on the device is reported to the server and not launched.
        if (!AppLauncher.isAppInstalled(context, packageName)) {
            reportAppUninstalled(context, app, appId, callback)
            return
        }

        SessionHelper.checkSession(
            context = context,
            scope = viewModelScope,
            rewardSettings = rewardSettings,
            app = app,
            todayActions = todayActions,
            repository = repository,
            storage = storage,
            callback = object : SessionHelper.SessionCheckCallback {
                override fun onResult(valid: Boolean, session: AppSession?){
                    // A valid session leads to a launch. An invalid one with a session object goes
                    // to the uninstall flow, and an invalid one without a session does nothing.
                    if (valid) {
                        try {
                            AppLauncher.launchApp(
                                context,
                                app,
                                eventTracker,
                                object : AppLauncher.LaunchCallback{
                                    override fun onLaunchFailed() {
                                        // A failed launch removes the session just checked,
                                        // locally and remotely.
                                        deleteAppSession(context, session, callback, app)
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            // A launch exception is logged with the package name and is not passed
                            // to the callback.
                            app.offer?.appDetails?.packageName?.let {
                                Log.i("AppViewModel", "Unable to Start Package $it")
                            }
                        }
                    } else {
                       session?.let { handleAppUninstall(context, session, todayActions) }
                    }
                }
            }
        )
    }

}
