package com.brisania.lr_android.ui.drawerMenu

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The support page at its destination of the app's navigation graph pages through the help
 * center's pictures; FAQ opens the support SDK's help center and logs it, contact opens the
 * member's request list, logged through the page's analytics (the SDK is the stand-in in stubs/zendesk).
 */
@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {

    @Test
    fun supportPagesThroughTheHelpCenterAndOpensTheFaqAndTheRequestList() {
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.supportFragment) }
        ShadowLooper.idleMainLooper()
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val pager = view.findViewById<ViewPager>(R.id.support_view_pager)!!
        assertEquals(3, pager.adapter!!.count)

        view.findViewById<View>(R.id.support_primary_btn)!!.performClick()
        assertEquals("zendesk.support.guide.HELP_CENTER", shadowOf(activity).nextStartedActivity.action)
        view.findViewById<View>(R.id.support_secondary_btn)!!.performClick()
        assertEquals("zendesk.support.requestlist.REQUEST_LIST", shadowOf(activity).nextStartedActivity.action)
        assertEquals(listOf("faq_opened" to "SupportFragment", "support_tickets_list_opened" to "SupportFragment"),
            analytics.events.map { it.first to it.second })
    }
}
