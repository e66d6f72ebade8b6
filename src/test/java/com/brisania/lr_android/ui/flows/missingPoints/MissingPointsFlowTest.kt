/*
 * Covers the missing-points flow and three of its screens. One test adds MissingPointsFlow as a
 * fragment without a view next to a NavHostFragment and drives it through its Callback, reading
 * the private status live data by reflection after idling the looper. The other tests open the
 * submitted and error screens directly as start destinations and check their views, the
 * notification permission request and the retry listener. In the first test openScreen runs before
 * the flow is added, and the credited screen is later found in that same host.
 */
package com.brisania.lr_android.ui.flows.missingPoints

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import o.RetryListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The missing-points flow turns the report's answer into its status (a ticket: submitted,
 * points awarded: credited, with the points on the graph's credited screen, anything else or a
 * failure: error), and the screens show as the app's navigation graph reaches them.
 */
@RunWith(RobolectricTestRunner::class)
class MissingPointsFlowTest {

    /**
     * The theme is set before setup, so views inflated during creation resolve the app theme's
     * attributes.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        return controller.setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun status(flow: MissingPointsFlow): String? {
        // Idling first lets any work the callback posted to the main thread finish before the
        // value is read.
        ShadowLooper.idleMainLooper()
        // status is a private field read by reflection; the result is null if nothing has been set
        // yet.
        return (MissingPointsFlow::class.java.getDeclaredField("status").apply { isAccessible = true }
            .get(flow) as MutableLiveData<String>).value
    }

    @Test
    fun eachAnswerGivesItsStatusAndTheCreditedScreenShowsThePoints() {
        val activity = activity()
        openScreen(activity, R.id.missingPointsErrorFragment)
        val flow = MissingPointsFlow()
        activity.supportFragmentManager.beginTransaction().add(flow, "flow").commitNow()
        // Each event below goes through this one callback, so every status replaces the one before
        // it.
        val callback = MissingPointsFlow.Callback(flow)

        // Traced: "ticket_created" gives submitted; "ticket_closed" with 10 is neither a ticket
        // nor an award, so it gives error; a new ticket followed by onFailure(500) ends in error.
        callback.onEvent("ticket_created", null)
        assertEquals("submitted", status(flow))
        callback.onEvent("ticket_closed", 10)
        assertEquals("error", status(flow))
        callback.onEvent("ticket_created", null)
        callback.onFailure(500)
        assertEquals("error", status(flow))

        // 12500 points give credited, and the body shows the number with grouping as "12,500".
        callback.onEvent("points_awarded", 12500)
        assertEquals("credited", status(flow))
        // The host was set as the activity's primary navigation fragment in openScreen, which is
        // why this cast holds.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val credited = host.childFragmentManager.primaryNavigationFragment as MissingPointsCreditedFragment
        val body = credited.binding!!.bodyText.text.toString()
        assertTrue(body, body.startsWith("12,500 points have been added"))
    }

    /**
     * Returns whichever fragment the destination created, and callers cast it to the screen they
     * expect.
     */
    private fun openScreen(activity: AppCompatActivity, destination: Int): androidx.fragment.app.Fragment {
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        host.navController.graph = graph.apply { setStartDestination(destination) }
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun submittedScreenWithNotificationsOffShowsTheFallbackAndAsksForThePermission() {
        val activity = activity()
        // Notifications are turned off before the screen opens, so the fallback text is visible as
        // soon as the screen is created.
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val screen = openScreen(activity, R.id.missingPointsSubmittedFragment) as MissingPointsSubmittedFragment
        assertEquals(View.VISIBLE, screen.binding!!.fallbackText.visibility)

        screen.binding!!.continueButton.performClick()
        // single() fails unless exactly one permission was requested.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun errorScreenOffersChatSupportAndRetries() {
        val activity = activity()
        val screen = openScreen(activity, R.id.missingPointsErrorFragment) as MissingPointsErrorFragment
        assertEquals("Chat with support", screen.binding!!.support.titleText.text.toString())
        // The anonymous listener below increments this local counter.
        var retries = 0
        screen.retryListener = object : RetryListener {
            override fun onRetry() {
                retries++
            }
        }
        screen.binding!!.retryButton.performClick()
        // One click must give exactly one retry.
        assertEquals(1, retries)
    }
}
