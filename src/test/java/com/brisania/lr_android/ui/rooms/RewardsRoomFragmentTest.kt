/*
 * Opens the rewards room through the main navigation graph in a plain AppCompatActivity whose view
 * model store is filled in advance with six hand-built view models. The factory answers any
 * requested class with the first listed model that is an instance of it. Every model is requested
 * once up front, so the store already holds them when the room and its pages look them up. The
 * test then checks the tab titles, that the pager ignores swipes, and that the earned page has
 * started its loading tile.
 */
package com.brisania.lr_android.ui.rooms

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.DeviceManager
import app.EventLogger
import app.RewardsNavigationViewModel
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.RewardsViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.AppConfig
import o.RedemptionViewModel
import o.TileRewardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.brisania.lr_android.ui.rooms.tiles.rewards.EarnedRewardsTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.EarnedRewardsShimmerTileFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Rewards room, reached by its destination in the app's navigation graph: it shows the tabs
 * GOAL, EARNED and USED over a pager that does not swipe; laying out its pages builds the earned
 * tab beside the goal tab, which reads whether its developers' menu shows and shows its loading tile.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsRoomFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theRoomShowsItsThreeTabsAndItsEarnedPageLoads() {
        // The cast fails unless the test application is the app's BaseApplication.
        val application = RuntimeEnvironment.getApplication() as com.brisania.lr_android.BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        // The member is the one the backend's device login returns for this device id.
        userManager.setMember(backend.deviceLogin("device-room"))
        val provider = repositoryForTests()
        // Returns no fragments whatever login state or step is asked for.
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<androidx.fragment.app.Fragment>()
        }
        // Order matters: the factory returns the first instance of the requested class, so if a
        // listed model were also an instance of a later model's type, it would be handed out for
        // that type too.
        val models = listOf(
            AnalyticsViewModel(application),
            RewardsViewModel(userManager, backend.repository(userManager), storage, application),
            TileRewardViewModel(provider, userManager, storage,
                EventLogger(provider, userManager, object : DeviceManager { override fun getDeviceInfo() = null }, application)),
            RewardsNavigationViewModel(application),
            RedemptionViewModel(provider, userManager, AppConfig { 1L }),
            MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        // Requesting each model by its own runtime class stores it under that class now, so a
        // fragment's later request gets this instance rather than a new one from the factory.
        models.forEach { store[it.javaClass] }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        // The graph opens straight at the rewards room because its start destination is replaced
        // before it is set.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply {
            setStartDestination(R.id.rewardsRoomFragment)
        }
        // Draining the main looper runs the posted fragment transactions and the pager's page
        // creation.
        ShadowLooper.idleMainLooper()

        val room = host.childFragmentManager.primaryNavigationFragment as RewardsRoomFragment
        val binding = room.binding!!
        assertEquals(listOf("GOAL", "EARNED", "USED"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        // With user input off, swiping does not change the page.
        assertFalse(binding.viewPager.isUserInputEnabled)
        // the earned page, built beside the goal tab, reads whether its developers' menu shows and starts loading
        val earned = room.childFragmentManager.fragments.filterIsInstance<EarnedRewardsTileFragment>().single()
        assertTrue(earned.childFragmentManager.fragments.any { it is EarnedRewardsShimmerTileFragment })
    }
}
