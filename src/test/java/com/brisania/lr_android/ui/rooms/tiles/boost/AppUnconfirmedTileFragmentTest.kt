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
 * The boost unconfirmed-app tile (only the boost tile, out of the build, places it), added to
 * the activity as that tile adds its children, shows its waiting body, logs its view with its id
 * and key, on its countdown's expiry shows the retry body, and its secondary button hides it.
 */
@RunWith(RobolectricTestRunner::class)
class AppUnconfirmedTileFragmentTest {

    @Test
    fun showsTheWaitingBodyLogsItsViewShowsTheRetryBodyOnExpiryAndHides() {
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

        // its secondary button hides the tile through the boost tile that holds it
        var dismissed = 0
        tile.tileActions = object : o.TileActions {
            override fun dismiss() { dismissed++ }
            override fun dismiss(eventName: String, params: HashMap<String, Any?>) = Unit
            override fun showDialog(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>) = Unit
            override fun openAppDetails() = Unit
            override fun showNotAwarded() = Unit
            override fun launchBoost() = Unit
        }
        tile.binding!!.secondaryView.performClick()
        assertEquals(1, dismissed)
    }
}
