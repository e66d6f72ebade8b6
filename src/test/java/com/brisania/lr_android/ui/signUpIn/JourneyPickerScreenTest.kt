/*
 * Shows the journey picker as the start destination of the main graph, in an activity prepared
 * with only an AnalyticsViewModel. It then checks the picker's message, its two list rows and what
 * clicking a row does. Both tests end with a click on the second row throwing
 * UnsupportedOperationException. The second test first detaches and reattaches the fragment, so
 * that click goes through a view built a second time.
 */
package com.brisania.lr_android.ui.signUpIn

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The journey picker, reached by its destination, shows its message and its two paths; picking
 * one runs through the hidden-string member lookup (o.Transport's, here common.Transport) and
 * stops there.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyPickerScreenTest {

    @Test
    fun showsItsChoicesAndTheSelectionStopsAtTheHiddenLookup() {
        // The only view model prepared for this screen; activityHolding is given its class and
        // instance.
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        val host = NavHostFragment()
        // commitNow makes the host's navController ready before the graph is set.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        host.navController.graph = graph.apply { setStartDestination(R.id.journeyPickerScreen) }
        // Runs the queued navigation transaction so the picker is the host's primary navigation
        // fragment.
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as JourneyPickerScreen
        val binding = screen.binding!!
        assertEquals("How do you want to earn with Rewards?", binding.message.text.toString())

        val list = binding.list
        // Measuring and laying out the list at 1080 by 1920 makes it create its row views, so
        // childCount covers both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Each row is cast to TextView; a row of any other view type would fail the cast.
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Fast: quick and easy apps", "Hard: bigger rewards for more play"), rows)

        // Index 1 is the second row, "Hard: bigger rewards for more play".
        val stopped = runCatching { list.getChildAt(1).performClick() }.exceptionOrNull()
        assertTrue(stopped.toString(), stopped is UnsupportedOperationException)
    }

    @Test
    fun aPathPickedAfterTheViewIsMadeAgainStillRuns() {
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.journeyPickerScreen) }
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as JourneyPickerScreen

        // the view goes and comes back, as when the member returns to the screen
        host.childFragmentManager.beginTransaction().detach(screen).commitNow()
        // Reattaching makes the fragment's view and binding again, so the list is read from the
        // binding afterwards.
        host.childFragmentManager.beginTransaction().attach(screen).commitNow()
        val list = screen.binding!!.list
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The click runs through the rebuilt view's row and must still stop with the same
        // exception type as before.
        val stopped = runCatching { list.getChildAt(1).performClick() }.exceptionOrNull()
        assertTrue(stopped.toString(), stopped is UnsupportedOperationException)
    }
}
