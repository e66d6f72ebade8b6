package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The select-new-prize modal, shown on the activity's fragment manager as the redemption flow shows it, opens the rewards room from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class SelectNewPrizeModalFragmentTest {

    @Test
    fun confirmingLogsThePressOpensTheRewardsRoomAndCloses() {
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        // The redemption flow and the rooms are not in this build: a plain fragment stands at their destinations.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment()
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.redemptionConfirmFragment) }
        ShadowLooper.idleMainLooper()

        val modal = SelectNewPrizeModalFragment()
        modal.show(activity.supportFragmentManager, "SelectNewPrizeModalFragment")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("select_new_prize_modal_viewed"), analytics.names())

        modal.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("select_new_prize_modal_viewed", "select_new_prize_modal_pressed"), analytics.names())
        assertEquals(R.id.rewardsRoomFragment, host.navController.currentDestination!!.id)
        assertNull(activity.supportFragmentManager.findFragmentByTag("SelectNewPrizeModalFragment"))
    }
}
