/*
 * Receives local broadcasts whose action names a push event and sends each one to the matching
 * service, view model or navigator. Delivery depends on a lifecycle: onResume registers the
 * receiver with LocalBroadcastManager for the names in PushActions.eventNames, and onPause
 * unregisters it. Many events carry a Bundle under "payload". The installed-app events re-fetch
 * installed apps through pusherApi, and their callback then runs refreshState and
 * onInstalledAppUpdated to store the fetched app and show awarded points. Collaborators that may
 * be null are called with safe calls, so a missing one just drops its part of an event.
 */
package com.brisania.lr_android.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.LifecycleOwner
import com.brisania.rewarded_play.R
import com.google.gson.Gson
import core.AllInfoService
import core.AppNavigator
import core.AuthInfoService
import core.BonusHandler
import core.BriefInfoService
import core.DelayedTasks
import core.DependentActivityViewModel
import core.ElitePromoInfoService
import core.FgFlowOrchestrator
import core.FgPrefsInfoService
import core.FgServiceAndHandler
import core.InstalledApp
import core.InstalledAppsRepository
import core.InstalledAppsResult
import core.MembershipInfoService
import core.PermissionsInfoService
import core.PointsInfoService
import core.PurchaseInfoService
import core.PushMessage
import core.SurveyInfoService
import core.SurveyNotice
import o.TermsTileFragment as PushActions

/**
 * The class is both the receiver and the lifecycle observer that registers it, so the observed
 * owner decides when events arrive. The navigator, auth, survey, brief and permissions services
 * are nullable, and each call to them is skipped when they are absent.
 */
class PusherEventsListener(private val app: Context, private val pusherApi: InstalledAppsRepository, private val membershipInfoService: MembershipInfoService, private val dependentActivityViewModel: DependentActivityViewModel, private val pointsInfoService: PointsInfoService, private val bonusHandler: BonusHandler, private val purchaseInfoService: PurchaseInfoService, private val fgFlowOrchestrator: FgFlowOrchestrator, private val fgPrefsInfoService: FgPrefsInfoService, private val elitePromoInfoService: ElitePromoInfoService, private val fgServiceAndHandler: FgServiceAndHandler, private val navController: AppNavigator?, private val authInfoService: AuthInfoService?, private val surveyInfoService: SurveyInfoService?, private val briefInfoService: BriefInfoService?, private val permissionsInfoService: PermissionsInfoService?, private val allInfoService: AllInfoService) : BroadcastReceiver(), DefaultLifecycleObserver {
    override fun onReceive(context: Context?, intent: Intent?) {
        // An intent that is null or has no action is ignored. Actions not listed below fall into
        // the empty else branch.
        if (intent == null) return
        val action = intent.action ?: return

        when (action) {
            "feature_flag_update",
            "elite_onboarding_completed",
            "redemption_complete",
                -> {
                // Refresh purchases shortly after the event.
                DelayedTasks.schedule({ purchaseInfoService.refresh() }, 2000L)
            }

            "tlc_onboarding_started",
            "tlc_onboarding_complete",
                -> {
                val payloadJSON = intent.getBundleExtra("payload")
                // The payload goes on as is, even when it is null.
                permissionsInfoService?.onOnboardingEvent(payloadJSON)
            }

            "reward" -> {
                val payloadJSON = intent.getBundleExtra("payload")
                // A reward event with no payload changes nothing. Bundle.getInt returns 0 for a
                // missing key. For example, daily_points 40 and balance 1200 set dailyPoints to 40
                // and points to 1200 before updatePoints.
                payloadJSON?.let { payload ->
                    val dailyPoints = payload.getInt("daily_points")
                    val balance = payload.getInt("balance")
                    // The points object is read from the view model, changed in place and then
                    // handed back through updatePoints.
                    val pointsInfo = dependentActivityViewModel.pointsInfo
                    pointsInfo.dailyPoints = dailyPoints
                    pointsInfo.points = balance
                    dependentActivityViewModel.updatePoints(pointsInfo)
                }
            }

            "engage_purchase_challenge_created" -> {
                // This runs only when a context was passed in, and null is passed as the second
                // argument.
                context?.let { ctx ->
                    surveyInfoService?.onPurchaseChallengeCreated(ctx, null)
                }
            }

            "iap_reward_granted" -> {
                val payloadJSON = intent.getBundleExtra("payload")
                val appId = payloadJSON?.getString("app_id")

                // The lookup runs even when appId is null, because the payload may lack "app_id".
                val installedApp = pusherApi.getInstalledApp(appId)

                // The stored award is saved into the payload before the fetch can change it. For
                // example, a stored iapPointsAwarded of 150 becomes iap_previous_points 150, and
                // an unknown app gives 0, so the navigator sees the old value next to the new one.
                payloadJSON?.let {
                    it.putInt(
                        "iap_previous_points",
                        installedApp?.iapPointsAwarded ?: 0,
                    )
                }

                navController?.handleEvent(
                    "iap_reward_granted",
                    payloadJSON,
                )

                pusherApi.fetch(object :
                    InstalledAppsRepository.Callback {
                    override fun onFetched(
                        until: InstalledAppsResult,
                        fetchPrivacy: Boolean,
                    ) {
                        refreshState()

                        val updatedApp = pusherApi.findInstalledApp(until, appId)
                        // When fetchPrivacy is true, the fetched app is used unchanged. Otherwise
                        // the five IAP fields are copied from the payload onto it. Those fields
                        // stay null when the payload is null.
                        if (fetchPrivacy) {
                            updatedApp?.let { onInstalledAppUpdated(it) }
                        } else if (updatedApp != null) {
                            updatedApp.iapPointsPossible = payloadJSON?.getInt("iap_points_possible")
                            updatedApp.iapPointsAwarded = payloadJSON?.getInt("iap_points_awarded")
                            updatedApp.iapTransactionCurrency = payloadJSON?.getString("iap_transaction_currency")
                            updatedApp.iapTransactionCap = payloadJSON?.getInt("iap_transaction_cap")
                            updatedApp.iapPointsFactor = payloadJSON?.getInt("iap_points_factor")
                            onInstalledAppUpdated(updatedApp)
                        }
                    }
                })
            }

            "available_survey_notice" -> {
                val payloadJSON = intent.getBundleExtra("payload")
                // The payload holds the notice as a JSON string. Gson turns it into a
                // SurveyNotice, which is wrapped in a new Bundle under the same key and published.
                payloadJSON?.getString("survey_notice")?.let {
                    Gson().fromJson(
                        it,
                        SurveyNotice::class.java,
                    )?.let { willShowSurveyNotice ->
                        val surveyNoticeStorage =
                            Bundle().apply {
                                putSerializable(
                                    "survey_notice",
                                    willShowSurveyNotice,
                                )
                            }
                        allInfoService.publish(
                            "survey_notice",
                            surveyNoticeStorage,
                        )
                    }
                }
            }

            "elite_joined_via_purchase" -> {
                navController?.navigate(
                    R.id.action_global_eliteJoinedFragment,
                    "elite_joined",
                )
            }

            "engage_purchase_challenge_completed" -> {
                val payloadJSON = intent.getBundleExtra("payload")
                // Missing point keys come through as 0, and the completion screen opens only when
                // a payload exists.
                payloadJSON?.let { payload ->
                    surveyInfoService?.onPurchaseChallengeCompleted(
                        payload.getString("installed_app_id"),
                        payload.getInt("base_points"),
                        payload.getInt("additional_points"),
                    )
                    navController?.navigate(
                        R.id.action_global_spiralChallengeCompletionFragment,
                        "spiral_completion",
                    )
                }
            }

            "new_installed_app" -> {
                val payloadJSON = intent.getBundleExtra("payload")
                val appId = payloadJSON?.getString("app_id")

                // The context only gates the fetch here and is not used inside it.
                context?.let {
                    pusherApi.fetch(object :
                        InstalledAppsRepository.Callback {
                        override fun onFetched(
                            until: InstalledAppsResult,
                            fetchPrivacy: Boolean,
                        ) {
                            // The orchestrator is reloaded here and again inside refreshState.
                            fgFlowOrchestrator.reload()
                            refreshState()

                            pusherApi.findInstalledApp(until, appId)?.let { pusherService ->
                                onInstalledAppUpdated(pusherService)
                            }
                        }
                    })
                }
            }

            "installed_app_confirmed" -> {
                // ctx is captured so that fgPrefsInfoService.sync can run inside the fetch
                // callback.
                context?.let { ctx ->
                    val payloadJSON = intent.getBundleExtra("payload")
                    val appId = payloadJSON?.getString("app_id")

                    pusherApi.fetch(object :
                        InstalledAppsRepository.Callback {
                        override fun onFetched(
                            until: InstalledAppsResult,
                            fetchPrivacy: Boolean,
                        ) {
                            fgFlowOrchestrator.reload()
                            refreshState()
                            // Preferences are synced after the orchestrator, bonuses and purchases
                            // have been refreshed.
                            fgPrefsInfoService.sync(ctx)

                            pusherApi.findInstalledApp(until, appId)?.let { pusherService ->
                                onInstalledAppUpdated(pusherService)
                                // Membership is told about the confirmation only after the
                                // repository has been updated with the fetched app.
                                membershipInfoService.onInstalledAppConfirmed(pusherService)
                            }
                        }
                    })
                }
            }

            "bonus_awarded" -> {
                context?.let {
                    bonusHandler.refreshBonuses(it)
                }
            }

            "engage_challenge_group_completed" -> {
                // The group completion is reported before challenges are reloaded.
                bonusHandler.onChallengeGroupCompleted()
                bonusHandler.refreshChallenges()
            }

            "engage_challenge_completed",
            "engage_challenge_group_updated",
                -> {
                bonusHandler.refreshChallenges()
            }

            "leaderboard_change" -> {
                // This only sets a flag and triggers no fetch.
                elitePromoInfoService.setLeaderboardChanged(true)
            }

            "message" -> {
                // This return leaves onReceive, so a message event without a payload does nothing.
                val payloadJSON = intent.getBundleExtra("payload") ?: return
                // From API 33 on, the typed getSerializable is used. Older versions use the
                // deprecated untyped call with a nullable cast.
                val message = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("DEPRECATION")
                    payloadJSON.getSerializable("message") as PushMessage?
                } else {
                    payloadJSON.getSerializable(
                        "message",
                        PushMessage::class.java,
                    )
                }

                message?.let { msg ->
                    authInfoService?.onMessage(msg)
                    val bonusId = msg.bonusId
                    // Only a non-empty bonusId triggers the bonus handling and marks the view
                    // model as needing a refresh.
                    if (!bonusId.isNullOrEmpty()) {
                        authInfoService?.onBonusMessage(msg)
                        dependentActivityViewModel.setRefreshNeeded(true)
                    }

                    authInfoService?.refreshMessages()

                    // Any message name except "Cheers" opens the message details screen. "Cheers"
                    // instead sends a local "cheerBroadcast" intent, but only when a context
                    // exists.
                    if (msg.name != "Cheers") {
                        navController?.navigate(
                            R.id.action_global_messageDetailsFragment,
                            "message",
                        )
                    } else if (context != null) {
                        // This local intent shadows the parameter of the same name for the rest of
                        // the branch.
                        val intent = Intent("cheerBroadcast")
                        authInfoService?.onCheers(msg)

                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                }
            }

            "spotlight_offer_updated" -> {
                val payloadJSON = intent.getBundleExtra("payload")
                val spotlightOfferId = payloadJSON?.getString("offer_id")
                // The brief service gets every state, including null ones.
                val spotlightOfferState = payloadJSON?.getString("state")
                briefInfoService?.updateSpotlightOffer(
                    spotlightOfferId,
                    spotlightOfferState,
                )

                // Only the "converted" state is also forwarded to the navigator.
                if (spotlightOfferState == "converted") {
                    navController?.handleEvent(
                        "spotlight_offer_updated",
                        payloadJSON,
                    )
                }
            }

            else -> {}
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val filter = IntentFilter()
        // The filter is rebuilt on each resume from the current event names.
        PushActions.eventNames.forEach {
            filter.addAction(it)
        }

        // The app context is used, so registration does not depend on the context passed to
        // onReceive.
        LocalBroadcastManager.getInstance(app).registerReceiver(this, filter)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // This undoes the onResume registration, so no events arrive while the owner is paused.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(this)
    }

    /**
     * The fetched app is written back to the repository first. Its offer, if any, goes to
     * fgServiceAndHandler, and the points-awarded display is then shown for it.
     */
    private fun onInstalledAppUpdated(pusherService: InstalledApp) {
        pusherApi.update(pusherService)

        pusherService.offer?.let {
            fgServiceAndHandler.handleOffer(it)
        }

        pointsInfoService.showPointsAwarded(
            installedApp = pusherService,
        )
    }

    /**
     * Bonuses are refreshed with the app context rather than with the broadcast's context, which
     * may be null.
     */
    private fun refreshState() {
        fgFlowOrchestrator.reload()
        bonusHandler.refreshBonuses(this@PusherEventsListener.app)
        purchaseInfoService.refresh()
    }
}
