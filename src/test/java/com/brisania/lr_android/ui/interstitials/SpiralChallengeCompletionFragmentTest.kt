/*
 * Drives the spiral challenge completion flow inside the activity that RecordedAnalytics provides.
 * A SpiralViewModel built on the StandInBackend repository is placed in the activity's view model
 * store, and a NavHostFragment hosts the graph, opened at home. A PusherEventsListener, built the
 * way the activity builds it, then receives a local broadcast for a completed purchase challenge.
 * The listener hands the payload to the spiral view model and navigates through the AppNavigator
 * wrapper. The test then checks the screen's text, its one analytics event, its visibility state,
 * and that its button returns home.
 */
package com.brisania.lr_android.ui.interstitials

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.PusherEventsListener
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.SpiralViewModel
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import core.AllInfoService
import core.AppNavigator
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
import core.PointsInfoService
import core.PurchaseInfoService
import o.SpiralChallengeCompletionBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Spiral challenge: the realtime event of a completed purchase challenge hands its points to the
 * activity's spiral view model and opens the completion screen, which shows the base and bonus
 * points; its button goes home.
 */
@RunWith(RobolectricTestRunner::class)
class SpiralChallengeCompletionFragmentTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own backend,
     * which stop() shuts down afterwards.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aCompletedPurchaseChallengeShowsItsRewardAndGoesHome() {
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        val userManager = UserManager(SharedPreferencesStorage(activity.application))
        // The model is placed in the store before the listener is built and before any navigation,
        // so the instance the listener is handed is the one the activity's store holds.
        val spiral = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SpiralViewModel(userManager, backend.repository(userManager)) as T
        })[SpiralViewModel::class.java]
        // The home screen is not in this build: a plain fragment stands at its destination.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Any class whose name ends in HomeFragment is built as a bare Fragment; every other
            // destination, including the completion screen, is built normally.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith("HomeFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Starting at home puts home on the back stack under the completion screen, and home is
        // where the button is expected to return.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.homeFragment) }
        ShadowLooper.idleMainLooper()

        // The listener's navigation requests go through NavigationHelper to this host's
        // controller; its other events are dropped.
        val listener = realtimeListener(activity, spiral, object : AppNavigator {
            override fun navigate(destinationId: Int, source: String) = NavigationHelper.navigate(host.navController, destinationId, source)
            override fun handleEvent(eventName: String, payload: Bundle?) {}
        })
        // The listener is resumed before the broadcast is sent. The owner throws if its lifecycle
        // is read, so the test fails if onResume reads it.
        listener.onResume(object : LifecycleOwner { override val lifecycle get() = throw UnsupportedOperationException() })
        // The payload names installed app 17 with 1,500 base points and 250 additional points; the
        // title below shows them with a thousands separator.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("engage_purchase_challenge_completed").putExtra("payload", Bundle().apply {
            putString("installed_app_id", "17"); putInt("base_points", 1500); putInt("additional_points", 250)
        }))
        // Draining the main looper lets the broadcast be delivered and the navigation it triggers
        // complete before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.spiralChallengeCompletionFragment, host.navController.currentDestination!!.id)
        val screen = host.childFragmentManager.primaryNavigationFragment as SpiralChallengeCompletionFragment
        val binding = screen.binding as SpiralChallengeCompletionBinding
        assertEquals("You earned 1,500 points plus a bonus of 250 points.", binding.titleView.text.toString())
        assertEquals(listOf("spiral_completion_viewed"), analytics.names())
        // the animation is ready: the confetti shows and the waiting container is gone
        assertEquals(View.VISIBLE, binding.confettiView.visibility)
        assertEquals(View.GONE, binding.bodyView.visibility)

        // The click is followed by another drain, so the navigation back home has finished before
        // the destination is read.
        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
    }

    /** The realtime listener as MainActivity holds it, with the spiral view model as its purchase-challenge service. */
    private fun realtimeListener(context: Context, spiral: SpiralViewModel, navigator: AppNavigator) = PusherEventsListener(
        context,
        object : InstalledAppsRepository {
            // Apart from the navigator and the spiral view model, every collaborator is an empty
            // implementation: the lookups return null and the updates do nothing, so only the
            // purchase-challenge path has an effect.
            override fun getInstalledApp(appId: String?): InstalledApp? = null
            override fun fetch(callback: InstalledAppsRepository.Callback) {}
            override fun findInstalledApp(result: InstalledAppsResult, appId: String?): InstalledApp? = null
            override fun update(installedApp: InstalledApp) {}
        },
        object : MembershipInfoService { override fun onInstalledAppConfirmed(installedApp: InstalledApp) {} },
        object : DependentActivityViewModel {
            // Reading pointsInfo throws, so any access from the listener during this flow would
            // fail the test.
            override val pointsInfo get() = throw UnsupportedOperationException()
            override fun updatePoints(pointsInfo: core.PointsInfo) {}
            override fun setRefreshNeeded(refreshNeeded: Boolean) {}
        },
        object : PointsInfoService { override fun showPointsAwarded(installedApp: InstalledApp) {} },
        object : BonusHandler {
            override fun refreshBonuses(context: Context) {}
            override fun onChallengeGroupCompleted() {}
            override fun refreshChallenges() {}
        },
        object : PurchaseInfoService { override fun refresh() {} },
        object : FgFlowOrchestrator { override fun reload() {} },
        object : FgPrefsInfoService { override fun sync(context: Context) {} },
        object : ElitePromoInfoService { override fun setLeaderboardChanged(changed: Boolean) {} },
        object : FgServiceAndHandler { override fun handleOffer(offer: Any) {} },
        navigator, null, spiral, null, null,
        object : AllInfoService { override fun publish(key: String, bundle: Bundle) {} },
    )
}
