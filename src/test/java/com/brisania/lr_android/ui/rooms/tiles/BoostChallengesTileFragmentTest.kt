package com.brisania.lr_android.ui.rooms.tiles

import android.R as AndroidR
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.ui.rooms.tiles.boost.BoostAppUninstalledFragment
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import o.BoostViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J19: the boost tile (nothing in the tree makes it), shown directly through the activity's fragment
 * manager with its boost and analytics view models in the activity's store. No boost challenge is
 * published (no file loads one), so it stays hidden; told the boost's app was uninstalled, as its
 * stage callbacks are, it shows the interruption and the uninstalled child, whose action logs the
 * uninstalled dismissal and hides the tile, then stops at the dismissal, which no file sends.
 */
@RunWith(RobolectricTestRunner::class)
class BoostChallengesTileFragmentTest {

    @Test
    fun uninstalledStageShowsItsChildAndDismissalStopsAtTheUnheldSend() {
        val analytics = RecordedAnalytics()
        ViewModelProvider(analytics.activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BoostViewModel() as T
        })[BoostViewModel::class.java]
        val tile = BoostChallengesTileFragment()
        analytics.activity.supportFragmentManager.beginTransaction().add(AndroidR.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, tile.requireView().visibility)

        tile.onAppUninstalled()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, tile.requireView().visibility)
        assertEquals("Challenge interrupted", tile.requireView().findViewById<TextView>(R.id.boost_tile_status)!!.text.toString())
        val child = tile.childFragmentManager.findFragmentByTag("BoostAppUninstalledFragment")
        assertTrue(child is BoostAppUninstalledFragment)

        val thrown = assertThrows(IllegalStateException::class.java) {
            child!!.requireView().findViewById<View>(R.id.boost_uninstalled_action_button)!!.performClick()
        }
        assertEquals("the boost challenge's dismissal is held by no file (no boost endpoint)", thrown.message)
        assertEquals(listOf("bc_dismissed_uninstalled"), analytics.names())
        assertEquals(false, tile.showTile.get())
    }
}
