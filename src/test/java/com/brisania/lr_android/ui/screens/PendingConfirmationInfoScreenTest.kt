/*
 * Tests that open PendingConfirmationInfoScreen as the start destination of main_navigation, with
 * "Word Quest" passed as bundleAppTitle. AnalyticsViewModel and AppsViewModel are cached in the
 * activity's store beforehand. Without a published apps state, the screen shows its default
 * message and hides extraView. After one app is published, it shows the stuck message and
 * extraView.
 */
package com.brisania.lr_android.ui.screens

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import com.brisania.lr_android.ui.dialogs.boost.UnconfirmedAppInfoDialog
import o.AnalyticsViewModel
import o.App
import o.UserApps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The pending install confirmation, reached by its destination with the app's title, shows its
 * info, and "learn more" opens the unconfirmed-app dialog. (Skip's report, the onboarding step
 * low_device_icr, stops at the services' hidden default api key.)
 */
@RunWith(RobolectricTestRunner::class)
class PendingConfirmationInfoScreenTest {
    @Test
    fun showsItsInfoAndLearnMoreOpensTheDialog() {
        // The backend is stopped in finally once openScreen returns or throws, so it is already
        // down when the assertions run.
        val backend = StandInBackend()
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val screen = try {
            openScreen(AnalyticsViewModel(userManager, backend.repository(userManager)), AppsViewModel(userManager, backend.repository(userManager)))
        } finally {
            backend.stop()
        }
        val binding = screen.binding!!
        // "Word Quest" here comes from the bundleAppTitle argument passed by openScreen.
        assertEquals("Your install of Word Quest waits for confirmation.", binding.subtitleText.text.toString())
        assertEquals("If it is not confirmed yet, you can try another app.", binding.messageText.text.toString())
        assertEquals(View.GONE, binding.extraView.visibility)

        binding.learnMoreView.performClick()
        ShadowLooper.idleMainLooper()
        // The dialog is found by the literal tag "UnconfirmedAppInfoDialog".
        assertTrue(screen.requireActivity().supportFragmentManager.findFragmentByTag("UnconfirmedAppInfoDialog") is UnconfirmedAppInfoDialog)
    }

    @Test
    fun anUnconfirmedInstalledAppShowsTheStuckMessage() {
        val backend = StandInBackend()
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        // the member's list stops at the services' hidden api key (AppsViewModelTest): the app shows it as published
        apps.publishAppsState(UserApps(arrayListOf(App(id = "1", offerId = "103", title = "Word Quest", offer = o.Offer(id = "103"))), arrayListOf()))
        // Drains the main looper so the published state is delivered before the screen opens and
        // reads it.
        ShadowLooper.idleMainLooper()
        val screen = try {
            openScreen(AnalyticsViewModel(userManager, backend.repository(userManager)), apps)
        } finally {
            backend.stop()
        }
        val binding = screen.binding!!
        // With the published app present, the message switches to onboarding_stuck_modal_body_1
        // and extraView becomes visible.
        assertEquals(screen.getString(R.string.onboarding_stuck_modal_body_1), binding.messageText.text.toString())
        assertEquals(View.VISIBLE, binding.extraView.visibility)
    }

    /**
     * Builds a themed activity and caches both view models in its store. It then adds a
     * NavHostFragment whose graph starts at the pending-confirmation destination.
     */
    private fun openScreen(analytics: AnalyticsViewModel, apps: AppsViewModel): PendingConfirmationInfoScreen {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (if (modelClass == AnalyticsViewModel::class.java) analytics else apps) as T
        })
        // Both lookups create and cache their instances before the screen attaches.
        provider[AnalyticsViewModel::class.java]
        provider[AppsViewModel::class.java]
        val host = NavHostFragment()
        // The host is made the primary navigation fragment, and the screen is later read as the
        // host's own primary child.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        // The start destination is overridden before setGraph, so the graph opens directly at this
        // screen.
        graph.setStartDestination(R.id.pendingConfirmationInfoScreen)
        // The bundle passed with setGraph becomes the start destination's arguments.
        host.navController.setGraph(graph, Bundle().apply { putString("bundleAppTitle", "Word Quest") })
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as PendingConfirmationInfoScreen
    }
}
