package com.brisania.lr_android.ui.rooms.apps

import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import kotlinx.coroutines.runBlocking
import o.BattleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J9: the more points page, reached by its destination in the app's navigation graph with its
 * activity view models (the battle view model, the main view model as the screen's message source,
 * analytics) in the activity's store, with the member's app_battle feature state from the stand-in.
 * The battles its pager lists come from the battle view model's refresh, which reads the member
 * through the hidden-string lookup and stops there, so the pager stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class MorePointsFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun morePointsOpensFromItsDestinationAndItsBattlesStopAtTheHiddenLookup() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-ann"))
        val battles = BattleViewModel(repositoryForTests(), userManager, storage)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<androidx.fragment.app.Fragment>()
        }
        val main = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)

        val screen = openDestination(R.id.moreAppsFragment, battles, main, AnalyticsViewModel(application)) as MorePointsFragment

        assertEquals("visible", main.getFeatureFlagValue("app_battle"))
        val stop = assertThrows(UnsupportedOperationException::class.java) { runBlocking { battles.refresh(application) } }
        assertEquals("hidden string not decoded", stop.message)
        ShadowLooper.idleMainLooper()
        assertNull(screen.binding!!.appBattleTileViewPager.adapter)
    }
}
