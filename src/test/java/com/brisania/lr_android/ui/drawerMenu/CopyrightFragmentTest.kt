package com.brisania.lr_android.ui.drawerMenu

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The copyright page at its destination of the app's navigation graph logs its opening with the entry's label and shows its rows. */
@RunWith(RobolectricTestRunner::class)
class CopyrightFragmentTest {

    @Test
    fun copyrightLogsItsOpeningAndShowsItsRows() {
        // RecordedAnalytics supplies the activity, and each event it records is a triple whose
        // first two parts are compared below.
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        val host = NavHostFragment()
        // The host must be committed synchronously before its navController can take a graph.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.copyrightFragment) }
        // Idling runs the posted lifecycle work, so the page's view exists and its opening is
        // logged before the assertions.
        ShadowLooper.idleMainLooper()
        // Only the name and label of each event are compared, and the third part of the triple is
        // ignored.
        assertEquals(listOf("copyright_opened" to "CopyrightFragment"), analytics.events.map { it.first to it.second })
        val page = host.childFragmentManager.primaryNavigationFragment as CopyrightFragment
        assertNotNull(page.requireView().findViewById<View>(R.id.copyright_title))
        assertNotNull(page.requireView().findViewById<View>(R.id.copyright_hcaptcha_portion))
    }
}
