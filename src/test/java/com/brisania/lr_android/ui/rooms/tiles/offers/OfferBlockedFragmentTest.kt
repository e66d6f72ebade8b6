/*
 * Adds the blocked tile straight to a bare activity's content view, then checks what it draws and
 * how it is wired: the block icon is visible, and the tile's binding points back at this same tile
 * instance.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A blocked offer shows the blocked tile, added to a container the way the offer screen adds its tiles. */
@RunWith(RobolectricTestRunner::class)
class OfferBlockedFragmentTest {

    @Test
    fun blockedTileShowsTheBlockIconAndBindsItself() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tile = OfferBlockedFragment()
        // commitNow creates the tile's view synchronously, so requireView works on the next line
        // without idling the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile, "OfferBlockedFragment").commitNow()

        val icon = tile.requireView().findViewById<View>(R.id.offer_screen_block_icon)!!
        assertEquals(View.VISIBLE, icon.visibility)
        assertSame(tile, tile.binding!!.fragment)
    }
}
