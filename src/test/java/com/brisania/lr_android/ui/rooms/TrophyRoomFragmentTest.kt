/*
 * Opens the trophy room at its destination with an activity-scoped DailyBonusViewModel. It then
 * writes that view model's private moduleLive by reflection, giving the 5k daily tile today's
 * points and a map of points per day keyed by ISO date strings. Dates come from LocalDate.now(),
 * so the streak always ends on the day the test runs. Each test opens a fresh activity, posts the
 * module, drains the main looper and collects the text of every TextView under the tile to check
 * its messages.
 */
package com.brisania.lr_android.ui.rooms

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.lr_android.ui.rooms.tiles.FiveKDailyTileFragment
import com.brisania.rewarded_play.R
import o.DailyBonusViewModel
import o.IgniteServiceViewModel_HiltModulesKeyModule
import o.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/**
 * The trophy room, reached by its destination in the app's navigation graph, pages the
 * member's 5k daily tiles under its three tabs. The daily points history reaches the tiles only
 * through the daily bonus view model's module data, which its loads fetch after the hidden-string
 * session reads; here the test posts what such a load posts.
 */
@RunWith(RobolectricTestRunner::class)
class TrophyRoomFragmentTest {

    @Test
    fun theRoomShowsItsTabsAndTheMembersStreakInTheFiveKTile() {
        val (room, viewModel) = openRoom()
        val tabs = room.binding!!.tabs
        assertEquals(listOf("TOTAL", "DAILY", "RECENT"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // two days in a row at 5000 or more before today, 1200 points today
        val today = LocalDate.now()
        // The first argument is today's points. The map has one entry per day as yyyy-MM-dd
        // (LocalDate.toString()): 5200 and 5000 on the two days before, and 1200 today.
        postModule(viewModel, 1200, mapOf(today.minusDays(2).toString() to 5200, today.minusDays(1).toString() to 5000, today.toString() to 1200))
        val tile = room.childFragmentManager.fragments.filterIsInstance<FiveKDailyTileFragment>().first()
        val texts = texts(tile.requireView())
        // 3,800 is 5000 minus today's 1200, shown with a grouping separator.
        assertTrue(texts.toString(), "You are 3,800 points away from 1,500 bonus points" in texts)
        assertTrue(texts.toString(), "Earn 1,500 bonus points" in texts)
        // 1200 of 5000 is 24 percent, the bar's progress.
        assertEquals(24, tile.binding!!.progressBar.progress)
        // The list has five rows although only three days were posted.
        assertEquals(5, tile.binding!!.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun theGoalReachedOnTheLastDayKeepsTheStreakUp() {
        val (room, viewModel) = openRoom()
        val today = LocalDate.now()
        // Four earlier days at exactly 5000 and today at 6000: five days in a row at or above
        // 5000, with today's goal already met.
        val days = (1..4).associate { today.minusDays(it.toLong()).toString() to 5000 } + (today.toString() to 6000)
        postModule(viewModel, 6000, days)
        val tile = room.childFragmentManager.fragments.filterIsInstance<FiveKDailyTileFragment>().first()
        val texts = texts(tile.requireView())
        // With today's goal met, the tile shows the come-back text instead of how many points are
        // left.
        assertTrue(texts.toString(), "Come back tomorrow to continue your streak" in texts)
        assertTrue(texts.toString(), "Keep it up!" in texts)
    }

    /** What the daily bonus view model's load posts once its hidden-string reads have given the ids. */
    @Suppress("UNCHECKED_CAST")
    private fun postModule(viewModel: DailyBonusViewModel, points: Int, days: Map<String, Int?>) {
        // moduleLive is private, so a renamed field breaks this helper only at run time, with
        // NoSuchFieldException.
        val field = DailyBonusViewModel::class.java.getDeclaredField("moduleLive").apply { isAccessible = true }
        (field.get(viewModel) as MutableLiveData<IgniteServiceViewModel_HiltModulesKeyModule>)
            .value = IgniteServiceViewModel_HiltModulesKeyModule(points, days)
        // Draining the looper runs anything the observers posted, so the tile is up to date before
        // the caller reads its views.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first in child order; hidden TextViews are collected too, because visibility is not
     * checked.
     */
    private fun texts(view: android.view.View): List<String> {
        val found = ArrayList<String>()
        fun collect(view: android.view.View) {
            if (view is TextView) found.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(view)
        return found
    }

    private fun openRoom(): Pair<TrophyRoomFragment, DailyBonusViewModel> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        // Requesting the view model here stores it in the activity before the room opens, so the
        // room's activity-scoped lookup returns this instance.
        val viewModel = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment()) as T
        })[DailyBonusViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        host.navController.graph = graph.apply { setStartDestination(R.id.trophyRoomFragment) }
        ShadowLooper.idleMainLooper()
        // The room must be the host's primary navigation fragment; any other destination fails the
        // cast.
        return (host.childFragmentManager.primaryNavigationFragment as TrophyRoomFragment) to viewModel
    }
}
