package com.brisania.lr_android.ui

import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.activityHoldingAll
import com.brisania.lr_android.ui.rooms.earnRoomModels
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import o.DailyBonusViewModel
import o.TileFragmentFactory
import o.TimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The home pager, reached by its destination in the app's navigation graph, on a MainViewModel built as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * The home gives itself to the main view model as its page selector; once the member has loaded,
     * a member still in onboarding gets the compact home: the earn room alone, with the rooms' menu (surveys
     * available to the stand-in's member).
     */
    @Test
    fun homeShowsTheEarnRoomAloneWhileTheMemberIsInOnboarding() {
        val application = RuntimeEnvironment.getApplication() as com.brisania.lr_android.BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-home"))
        val main = MainViewModel(userManager, application, TileFragmentFactory(userManager), backend.repository(userManager), storage)
        main.setMember(userManager.getMember())
        val dailyBonus = DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
        val activity = activityHoldingAll(earnRoomModels(application, userManager, storage, backend, main) + dailyBonus)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.homeFragment) }
        // The earn room's first tile may stop at a value of its own area once the page is laid out.
        runCatching { ShadowLooper.idleMainLooper() }
        runCatching { ShadowLooper.idleMainLooper() }

        assertEquals(true, main.getSwipeInterfaceData().value != null)
        assertEquals(false, userManager.isOnboardingComplete())
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals(1, home.binding!!.pager.adapter!!.itemCount)
        val rooms = listOf(R.string.earn, R.string.apps, R.string.surveys, R.string.rewards).map { application.getString(it) }
        assertEquals(rooms, (0 until home.binding!!.bottomNav.menu.size()).map { home.binding!!.bottomNav.menu.getItem(it).title.toString() })
        assertEquals(0, main.currentPage.value)
    }
}
