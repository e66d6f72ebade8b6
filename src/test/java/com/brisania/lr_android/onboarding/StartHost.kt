package com.brisania.lr_android.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.rewarded_play.R
import common.AccountDisabledViewModel
import o.AttributionViewModel
import o.DailyBonusViewModel
import o.SplashViewModel
import o.TimeProvider
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The app's navigation graph from its start, the splash, in an activity whose view models (the
 * start's, the member state's, the daily bonus's and account disabled's) are built on this
 * UserManager and the stand-in's repository; returns the start's view model and the controller.
 */
fun openFromSplash(backend: StandInBackend, userManager: UserManager): Pair<AttributionViewModel, NavController> {
    val start = AttributionViewModel(userManager, backend.repository(userManager))
    val models = listOf(
        start, SplashViewModel(userManager), AccountDisabledViewModel(userManager),
        DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
    )
    val activity = activityHolding(*models.toTypedArray())
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
    ShadowLooper.idleMainLooper()
    return start to host.navController
}

/** The screen the navigation host shows now. */
fun NavController.shownScreen(): androidx.fragment.app.Fragment =
    (context as AppCompatActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment!!

/** The onboarding screen tests' backend stand-in and UserManager, fresh for each test. */
abstract class StartScreenTest {
    protected lateinit var backend: StandInBackend
    protected lateinit var userManager: UserManager

    @Before
    fun startBackend() {
        backend = StandInBackend()
        userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stopBackend() = backend.stop()
}
