package com.brisania.lr_android.helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import core.AllInfoService
import core.BonusHandler
import core.DependentActivityViewModel
import core.ElitePromoInfoService
import core.FgFlowOrchestrator
import core.FgPrefsInfoService
import core.FgServiceAndHandler
import core.InstalledApp
import core.InstalledAppsRepository
import core.InstalledAppsResult
import core.MembershipInfoService
import core.PointsInfo
import core.PointsInfoService
import core.PurchaseInfoService
import core.AppNavigator
import core.SurveyNotice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Realtime events arrive as local broadcasts and reach their handlers. */
@RunWith(RobolectricTestRunner::class)
class PusherEventsListenerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    private class App(override val offer: Any? = "offer-9") : InstalledApp {
        override var iapPointsPossible: Int? = null
        override var iapPointsAwarded: Int? = 40
        override var iapTransactionCurrency: String? = null
        override var iapTransactionCap: Int? = null
        override var iapPointsFactor: Int? = null
    }

    private val app = App()
    private val points = object : PointsInfo {
        override var dailyPoints: Any? = null
        override var points: Int? = null
    }
    private var navigatedPayload: Bundle? = null
    private var published: Bundle? = null

    private val listener = PusherEventsListener(
        context,
        object : InstalledAppsRepository {
            override fun getInstalledApp(appId: String?) = if (appId == "a1") app else null
            override fun fetch(callback: InstalledAppsRepository.Callback) {
                callback.onFetched(object : InstalledAppsResult { override val apps = listOf<InstalledApp>(app) }, false)
            }
            override fun findInstalledApp(result: InstalledAppsResult, appId: String?) = if (appId == "a1") result.apps[0] else null
            override fun update(installedApp: InstalledApp) { calls += "update" }
        },
        object : MembershipInfoService { override fun onInstalledAppConfirmed(installedApp: InstalledApp) { calls += "confirmed" } },
        object : DependentActivityViewModel {
            override val pointsInfo = points
            override fun updatePoints(pointsInfo: PointsInfo) { calls += "points" }
            override fun setRefreshNeeded(refreshNeeded: Boolean) {}
        },
        object : PointsInfoService { override fun showPointsAwarded(installedApp: InstalledApp) { calls += "awarded" } },
        object : BonusHandler {
            override fun refreshBonuses(context: Context) { calls += "bonuses" }
            override fun onChallengeGroupCompleted() {}
            override fun refreshChallenges() {}
        },
        object : PurchaseInfoService { override fun refresh() { calls += "purchases" } },
        object : FgFlowOrchestrator { override fun reload() {} },
        object : FgPrefsInfoService { override fun sync(context: Context) {} },
        object : ElitePromoInfoService { override fun setLeaderboardChanged(changed: Boolean) {} },
        object : FgServiceAndHandler { override fun handleOffer(offer: Any) { calls += "offer:$offer" } },
        object : AppNavigator {
            override fun navigate(destinationId: Int, source: String) {}
            override fun handleEvent(eventName: String, payload: Bundle?) { calls += eventName; navigatedPayload = payload }
        },
        null, null, null, null,
        object : AllInfoService { override fun publish(key: String, bundle: Bundle) { calls += key; published = bundle } },
    )

    private fun send(action: String, payload: Bundle) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action).putExtra("payload", payload))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachRealtimeEventReachesItsHandler() {
        listener.onResume(object : LifecycleOwner { override val lifecycle get() = throw UnsupportedOperationException() })

        send("reward", Bundle().apply { putInt("daily_points", 12); putInt("balance", 340) })
        assertEquals(listOf("points"), calls)
        assertEquals(12, points.dailyPoints)
        assertEquals(340, points.points)

        calls.clear()
        send("iap_reward_granted", Bundle().apply {
            putString("app_id", "a1"); putInt("iap_points_possible", 100); putInt("iap_points_awarded", 60)
            putString("iap_transaction_currency", "USD"); putInt("iap_transaction_cap", 5); putInt("iap_points_factor", 2)
        })
        assertEquals(listOf("iap_reward_granted", "bonuses", "purchases", "update", "offer:offer-9", "awarded"), calls)
        assertEquals(40, navigatedPayload!!.getInt("iap_previous_points"))
        assertEquals(60, app.iapPointsAwarded)
        assertEquals("USD", app.iapTransactionCurrency)

        calls.clear()
        send("available_survey_notice", Bundle().apply { putString("survey_notice", "{}") })
        assertEquals(listOf("survey_notice"), calls)
        assertTrue(published!!.getSerializable("survey_notice") is SurveyNotice)

        calls.clear()
        send("feature_flag_update", Bundle())
        assertEquals(emptyList<String>(), calls)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(listOf("purchases"), calls)
    }

    @Test
    fun afterPauseNoEventIsHandled() {
        val owner = object : LifecycleOwner { override val lifecycle get() = throw UnsupportedOperationException() }
        listener.onResume(owner)
        listener.onPause(owner)
        send("reward", Bundle().apply { putInt("daily_points", 1); putInt("balance", 2) })
        assertEquals(emptyList<String>(), calls)
    }
}
