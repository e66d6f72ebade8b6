/*
 * Tests the App Battle schedule tab in two ways. The first opens a navigation destination whose
 * fragment is replaced by HomePages and gives it the battle and analytics view models. It then
 * adds the tab into HomePages' container, clicks the button, and checks that the NavHostFragment
 * moved to the weekly schedule. The second binds an ItemListAdapter row directly and checks that
 * its points are formatted with digit grouping.
 */
package com.brisania.lr_android.ui.rooms.tiles.app_battle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import o.ItemListAdapter
import o.BattleSeriesEntry
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.AppBattleWeeklyScheduleFragment
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.BattleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The App Battle schedule tab, shown as a page of the App Battle home (the home itself is not
 * in the build: a plain page host stands in its place in the navigation graph), with the battle
 * view model in the activity's store. Its "Full schedule" button opens the weekly schedule through
 * the graph's action.
 */
@RunWith(RobolectricTestRunner::class)
class AppBattleScheduleTileFragmentTest {
    /** Holds the tab as the home's pager holds its pages. */
    class HomePages : Fragment() {
        /**
         * The FrameLayout takes the id R.id.appBattleHomeFragment, so the tab can be added into it
         * by that same id through the child fragment manager.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.appBattleHomeFragment }
    }

    /**
     * Made fresh before each test and stopped after it, so no two tests share backend state.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theFullScheduleButtonOpensTheWeeklySchedule() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // A member from a device login on the backend is set before the battle view model is built
        // with this user manager.
        userManager.setMember(backend.deviceLogin("device-ann"))
        val battles = BattleViewModel(repositoryForTests(), userManager, SharedPreferencesStorage(application))
        val home = openDestination(
            R.id.appBattleHomeFragment, battles, AnalyticsViewModel(application),
            standIns = mapOf(R.id.appBattleHomeFragment to HomePages::class.java)
        )
        val tab = AppBattleScheduleTileFragment()
        // commitNow adds the tab synchronously, so its binding exists for the assertions that
        // follow.
        home.childFragmentManager.beginTransaction().add(R.id.appBattleHomeFragment, tab).commitNow()

        assertEquals("Full schedule", tab.binding!!.button.text.toString())
        tab.binding!!.button.performClick()
        // Idling the main looper lets the navigation action finish and the weekly schedule's view
        // be created before the checks.
        ShadowLooper.idleMainLooper()

        // HomePages is the graph destination, so its parent fragment is the NavHostFragment that
        // owns the nav controller.
        val host = home.parentFragment as NavHostFragment
        assertEquals(R.id.appBattleWeeklyScheduleFragment, host.navController.currentDestination?.id)
        val weekly = host.childFragmentManager.primaryNavigationFragment as AppBattleWeeklyScheduleFragment
        assertEquals("Weekly schedule", weekly.binding!!.titleView.text.toString())
    }

    @Test
    fun aBattleRowShowsTheBattleAtThePositionItIsBoundTo() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val adapter = ItemListAdapter(context, false) {}
        adapter.update(listOf(BattleSeriesEntry(id = "1", rewardPoints = 100), BattleSeriesEntry(id = "2", rewardPoints = 2500)))
        // With two entries, binding position 1 must show the second entry's 2500 points as 2,500.
        // A row bound to position 0 would read 100 instead.
        val row = adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals("2,500", row.itemView.findViewById<TextView>(R.id.item_points)!!.text.toString())
    }
}
