package com.brisania.lr_android.ui.rooms.tiles.app_battle

import android.view.View
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.BattleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The App Battle player entries tab, shown as a page of the App Battle home (nothing in the
 * tree opens it; a plain page host stands in for the home in the navigation graph), with the battle
 * view model in the activity's store. Its view (six "no player" rows while it loads) is made, then
 * its read of the battle's player entries stops at the view model's hidden member lookup.
 */
@RunWith(RobolectricTestRunner::class)
class AppBattlePlayerEntriesTileFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theTabsPlayerEntriesReadStopsAtTheHiddenLookup() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-pia"))
        val battles = BattleViewModel(repositoryForTests(), userManager, SharedPreferencesStorage(application))
        val home = openDestination(
            R.id.appBattleHomeFragment, battles, AnalyticsViewModel(application),
            standIns = mapOf(R.id.appBattleHomeFragment to AppBattleScheduleTileFragmentTest.HomePages::class.java)
        )
        val tab = AppBattlePlayerEntriesTileFragment()

        val stop = assertThrows(UnsupportedOperationException::class.java) {
            home.childFragmentManager.beginTransaction().add(R.id.appBattleHomeFragment, tab).commitNow()
        }

        assertEquals("hidden string not decoded", stop.message)
        val binding = tab.binding!!
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(View.VISIBLE, binding.playerEntries.visibility)
        assertEquals(View.GONE, binding.recyclerView.visibility)
    }
}
