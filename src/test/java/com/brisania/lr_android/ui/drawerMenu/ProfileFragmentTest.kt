package com.brisania.lr_android.ui.drawerMenu

import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J25: the profile at its destination of the app's navigation graph logs its view, then stops at
 * the greeting's phone number (o.PhoneVerificationManager's session, held by no file).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun profileLogsItsViewThenStopsAtThePhoneNumberOfItsGreeting() {
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val stop = assertThrows(IllegalStateException::class.java) {
            host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.profileFragment) }
            ShadowLooper.idleMainLooper()
        }
        assertEquals("the phone verification manager's repository and session are held by no file", stop.message)
        assertEquals(listOf("profile_viewed"), analytics.names())
    }
}
