package com.brisania.lr_android.ui.splashscreens

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.rewarded_play.R
import common.AccountDisabledViewModel
import o.AttributionViewModel
import o.DailyBonusViewModel
import o.SplashViewModel
import o.TimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J1: the splash, the navigation graph's start, routes the player once the start posts its state 1
 * (the start itself, o/MediaMetadataCoroutine, runs through hidden strings): a new player from the
 * backend, who has no gender yet, goes to the age and gender picker; a disabled one, or one whose
 * disabled flag is unknown, to account disabled; a failed start shows the retry button.
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenFragmentTest {
    private lateinit var backend: StandInBackend
    private lateinit var userManager: UserManager

    @Before
    fun start() {
        backend = StandInBackend()
        userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewPlayerGoesToTheAgeAndGenderPicker() {
        userManager.setMember(backend.deviceLogin("device-1"))
        val (start, nav) = openSplash()
        start.progressLive.postValue(1)
        // the picker is a Hilt fragment: it attaches only to the app's Hilt activity, whose start
        // stops at the component's provider 19
        val attach = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        assertEquals(R.id.ageGenderPickerFragment, nav.currentDestination?.id)
        assertTrue(attach.toString(), attach?.message?.contains("Hilt Fragments must be attached to a Hilt activity") == true)
    }

    @Test
    fun aDisabledOrUnknownMemberGoesToAccountDisabled() {
        for (disabled in listOf(true, null)) {
            userManager.setMember(Member(memberId = 9, disabled = disabled, hasGender = true, hasBirthYear = true))
            val (start, nav) = openSplash()
            start.progressLive.postValue(1)
            ShadowLooper.idleMainLooper()
            assertEquals("disabled=$disabled", R.id.accountDisabledFragment, nav.currentDestination?.id)
        }
    }

    @Test
    fun aFailedStartShowsTheRetryButton() {
        val (start, nav) = openSplash()
        start.progressLive.postValue(2)
        ShadowLooper.idleMainLooper()
        val screen = (nav.context as AppCompatActivity).supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment as SplashScreenFragment
        assertEquals(View.VISIBLE, screen.binding!!.button.visibility)
        assertEquals(View.INVISIBLE, screen.binding!!.progressBar.visibility)
    }

    /** The app's navigation graph from its start, the splash, with the activity's view models built on this UserManager. */
    private fun openSplash(): Pair<AttributionViewModel, NavController> {
        val start = AttributionViewModel(userManager, backend.repository(userManager))
        val models = listOf(
            start, SplashViewModel(userManager), AccountDisabledViewModel(userManager),
            DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
        )
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        models.forEach { provider[it.javaClass] }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        ShadowLooper.idleMainLooper()
        return start to host.navController
    }
}
