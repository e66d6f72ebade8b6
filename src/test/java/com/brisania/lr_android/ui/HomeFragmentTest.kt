package com.brisania.lr_android.ui

import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import o.TileFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** J7 home, reached by its destination in the app's navigation graph, on a MainViewModel built as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The home gives itself to the main view model as its page selector, then stops at its readiness, which no file holds, before any room page. */
    @Test
    fun homeHandsItsPageSelectorOnThenStopsAtItsReadiness() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val main = MainViewModel(userManager, application, TileFragmentFactory(userManager), backend.repository(userManager), storage)
        val activity = activityHolding(MainViewModel::class.java, main)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        val failure = runCatching {
            val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            host.navController.graph = graph.apply { setStartDestination(R.id.homeFragment) }
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()

        assertEquals("the home's readiness is held by no file", failure?.message)
        ShadowLooper.idleMainLooper()
        assertEquals(true, main.getSwipeInterfaceData().value != null)
    }
}
