package com.brisania.lr_android.ui.rooms.tiles.boost

import android.R as AndroidR
import android.widget.TextView
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J19: the boost unconfirmed-app tile (only the boost tile, out of the build, places it), added to
 * the activity as that tile adds its children, shows its waiting body, logs its view with its id
 * and key, and on its countdown's expiry shows the retry body.
 */
@RunWith(RobolectricTestRunner::class)
class AppUnconfirmedTileFragmentTest {

    @Test
    fun showsTheWaitingBodyLogsItsViewAndShowsTheRetryBodyOnExpiry() {
        val analytics = RecordedAnalytics()
        val tile = AppUnconfirmedTileFragment().apply {
            unconfirmedId = "challenge-3"
            tileKey = "boost-7"
        }
        analytics.activity.supportFragmentManager.beginTransaction().add(AndroidR.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()

        val body = tile.requireView().findViewById<TextView>(R.id.app_unconfirmed_body)!!
        assertEquals("Waiting for the app to confirm your install.", body.text.toString())
        assertEquals(listOf(Triple("bc_tile_viewed_unconfirmed", "boost", mapOf("id" to "challenge-3", "k1" to "boost-7"))), analytics.events)

        AppUnconfirmedTileFragment.DismissTimer(1000, tile).onFinish()
        assertEquals(true, tile.retryState.get())
        assertEquals("Still not confirmed. Try again in 5 minutes.", body.text.toString())
    }
}
