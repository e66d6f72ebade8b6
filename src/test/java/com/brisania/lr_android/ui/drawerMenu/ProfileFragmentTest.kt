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
 * J25: the profile at its destination of the app's navigation graph logs its view and reads the
 * greeting's phone number (o.PhoneVerificationManager's session, the member the app keeps), then
 * stops at the developer-environment flag of its greeting (ui/drawerMenu/DrawerGaps.kt).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun profileLogsItsViewThenStopsAtTheDeveloperFlagOfItsGreeting() {
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val stop = assertThrows(IllegalStateException::class.java) {
            host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.profileFragment) }
            ShadowLooper.idleMainLooper()
        }
        assertEquals("the analytics view model's developer-environment flag is held by no file", stop.message)
        assertEquals(listOf("profile_viewed"), analytics.names())
    }
}
