/*
 * Tests the points history screens against a DailyBonusViewModel held in a themed activity's view
 * model store. The first test opens the pointsHistoryFragment destination of the main navigation
 * graph and expects its load to throw, then reads the tabs the screen had already built. The
 * second adds DailyPointsHistoryFragment directly, feeds it history through buildHistory and idles
 * the main looper so posted values reach the views before they are read.
 */
package com.brisania.lr_android.ui.pointHistory

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.rewarded_play.R
import o.DailyBonusViewModel
import o.TimeProvider
import o.ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The points history screens on their view model (o.DailyBonusViewModel, built with the
 * repository and UserManager as the component builds them).
 */
@RunWith(RobolectricTestRunner::class)
class PointsHistoryFragmentTest {

    /**
     * Returns the activity with a DailyBonusViewModel already in its store; later lookups of that
     * class in the same store get this instance instead of calling the factory again.
     */
    private fun activityWithViewModel(): Pair<AppCompatActivity, DailyBonusViewModel> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), which runs onCreate, so layouts inflated afterwards use
        // it.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val viewModel = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment()) as T
        })[DailyBonusViewModel::class.java]
        return activity to viewModel
    }

    @Test
    fun thePointsHistoryDestinationShowsItsTabsAndItsReloadStopsAtTheHiddenIdRead() {
        val (activity, _) = activityWithViewModel()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is ready for the graph
        // assigned below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The exception comes while the graph is set or the looper idles; the screen and its tabs
        // already exist by then, which the reads after the assertion rely on.
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            // The start destination is changed before the graph is assigned, since assigning the
            // graph navigates to its start destination.
            host.navController.graph = graph.apply { setStartDestination(R.id.pointsHistoryFragment) }
            ShadowLooper.idleMainLooper()
        }
        assertEquals("hidden string not decoded", stop.message)
        val screen = host.childFragmentManager.primaryNavigationFragment as PointsHistoryFragment
        val tabs = screen.binding!!.tabLayout
        assertEquals(listOf("RECENT POINTS", "DAILY POINTS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun theDailyTabListsTheDaysAndShowsTheEmptyStateForNoHistory() {
        val (activity, viewModel) = activityWithViewModel()
        val daily = DailyPointsHistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, daily).commitNow()
        val binding = daily.binding!!

        viewModel.buildHistory(ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl(mapOf("2026-12-15" to 1200, "2026-12-14" to 300)))
        ShadowLooper.idleMainLooper()
        // Measuring and laying out gives the RecyclerView a size, without which it creates no rows
        // and childCount stays 0.
        binding.recyclerView.measure(0, 0); binding.recyclerView.layout(0, 0, 1080, 1920)
        val rows = (0 until binding.recyclerView.childCount).map { row ->
            listOf(R.id.daily_point_date, R.id.daily_point_points).joinToString(" ") { binding.recyclerView.getChildAt(row).findViewById<TextView>(it)!!.text }
        }
        // Rows come out in the reverse of the map's order, earlier day first, and 1200 is shown
        // grouped as 1,200.
        assertEquals(listOf("2026-12-14 300", "2026-12-15 1,200"), rows)
        // With history present, both contentView (the view that appears for an empty history
        // below) and the progress bar are hidden.
        assertEquals(View.GONE, binding.contentView.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)

        // An empty history makes contentView and its header visible.
        viewModel.buildHistory(ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl())
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        assertEquals(View.VISIBLE, binding.header.visibility)
    }
}
