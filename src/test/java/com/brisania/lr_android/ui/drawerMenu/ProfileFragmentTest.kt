package com.brisania.lr_android.ui.drawerMenu

import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import o.DailyBonusViewModel
import o.TimeProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The profile at its destination of the app's navigation graph logs its view and reads the
 * greeting's phone number (o.PhoneVerificationManager's session, the member the app keeps) and its
 * developer flag, then its resume refreshes the daily bonus points, which read the player through a
 * hidden string (o.DailyBonusViewModel's invokeCached).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun profileLogsItsViewThenItsPointsRefreshStopsAtTheHiddenPlayerRead() {
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        val userManager = UserManager(SharedPreferencesStorage(activity))
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment()) as T
        })[DailyBonusViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val failure = runCatching {
            host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.profileFragment) }
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        assertEquals("hidden string not decoded", failure?.message)
        assertEquals(listOf("profile_viewed"), analytics.names())
    }
}
