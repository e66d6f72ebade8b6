package com.brisania.lr_android.ui.rooms

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.app_battle.AppBattleBattlesTileFragment
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import o.BattleViewModel
import o.TileFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The App Battle home reached by its destination in the app's navigation graph, on the main
 * and battle view models built as the component builds them, for a member whose App Battle
 * feature the stand-in sends as visible.
 */
@RunWith(RobolectricTestRunner::class)
class AppBattleHomeFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The home shows its three tabs (hosted as DestinationHost hosts a destination, keeping hold of the host); its first page, the battles tab, shows its last-check time. */
    @Test
    fun homeShowsItsTabsAndTheBattlesTabItsLastCheckTime() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-battle-home"))
        val main = MainViewModel(userManager, application, TileFragmentFactory(userManager), backend.repository(userManager), storage)
        val battles = BattleViewModel(repositoryForTests(), userManager, storage)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        listOf(main, battles).forEach { model ->
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            })[model.javaClass]
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.appBattleHomeFragment) }

        val failure = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        runCatching { ShadowLooper.idleMainLooper() }

        val home = host.childFragmentManager.primaryNavigationFragment as AppBattleHomeFragment
        val tabs = home.binding!!.tabLayout
        assertEquals(listOf("BATTLES", "WINNERS", "SCHEDULE"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val battlesTab = home.childFragmentManager.fragments.single() as AppBattleBattlesTileFragment
        assertEquals(null, failure)
        assertEquals("08:20", battlesTab.lastCheck.get())
    }
}
