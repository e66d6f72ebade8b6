package com.brisania.lr_android.ui.rooms.tiles.boost

import android.R as AndroidR
import android.view.View
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The boost uninstalled tile (only the boost tile, out of the build, places it), added to the
 * activity as that tile adds its children: with no boost challenge loaded it logs no view, and its
 * action button hands the tap to its listener.
 */
@RunWith(RobolectricTestRunner::class)
class BoostAppUninstalledFragmentTest {

    @Test
    fun actionButtonNotifiesTheListenerAndNoViewIsLoggedWithoutAChallenge() {
        val analytics = RecordedAnalytics()
        var actions = 0
        val tile = BoostAppUninstalledFragment().apply {
            listener = object : BoostAppUninstalledFragment.Listener {
                override fun onAction() { actions++ }
            }
        }
        analytics.activity.supportFragmentManager.beginTransaction().add(AndroidR.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()

        tile.requireView().findViewById<View>(R.id.boost_uninstalled_action_button)!!.performClick()
        assertEquals(1, actions)
        assertEquals(emptyList<String>(), analytics.names())
    }
}
