package com.brisania.lr_android.ui.rooms

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J14: the App Battle weekly schedule, reached by its destination in the app's navigation graph
 * with the battle view model in the activity's store. Its list follows the view model's battles;
 * the refresh that would load them reads the member through the hidden-string lookup and stops
 * there, so the list stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class AppBattleWeeklyScheduleFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theScheduleOpensFromItsDestinationAndItsRefreshStopsAtTheHiddenLookup() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-ann"))
        val battles = BattleViewModel(repositoryForTests(), userManager, SharedPreferencesStorage(application))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (if (modelClass == BattleViewModel::class.java) battles else AnalyticsViewModel(application)) as T
        })
        store[BattleViewModel::class.java]
        store[AnalyticsViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.appBattleWeeklyScheduleFragment) }
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as AppBattleWeeklyScheduleFragment

        assertEquals("Weekly schedule", screen.binding!!.titleView.text.toString())
        val stop = assertThrows(UnsupportedOperationException::class.java) { runBlocking { battles.refresh(activity) } }
        assertEquals("hidden string not decoded", stop.message)
        ShadowLooper.idleMainLooper()
        assertNull(screen.binding!!.scheduleList.adapter)
    }
}
