package com.brisania.lr_android.ui.rooms.tiles

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ClaimedGiftCardTileBindingImpl
import com.brisania.rewarded_play.R
import o.GiftCardProgressTileBinding
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J8/J23: the gift card tiles of the home feed, as the tile factory makes them, each hosted in an
 * activity: both inflate their bindings and stop at a value that no file holds.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardTilesTest {
    /** Adds the tile to a fresh activity and returns what stopped it. */
    private fun host(tile: Fragment): IllegalStateException {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })
        return assertThrows(IllegalStateException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.list, tile).commitNow()
        }
    }

    /**
     * onboarding_prize: the tile inflates its binding, then asks the onboarding view model whether
     * to show its icon.
     */
    @Test
    fun theOnboardingPrizeTileBindsItsLayoutAndStopsAtTheOnboardingIconFlag() {
        val tile = GiftCardProgressTileFragment()
        val stop = host(tile)
        assertTrue(stop.message, stop.message!!.contains("icon is held by no file"))
        assertTrue(tile.binding is GiftCardProgressTileBinding)
    }

    /**
     * claim_gift_cards: the tile inflates its binding (with the included bottom bar), then reads the
     * rooms' loading flag, before it loads any card.
     */
    @Test
    fun theClaimedGiftCardsTileBindsItsLayoutAndStopsAtTheRoomsLoadingFlag() {
        val tile = ClaimedGiftCardTileFragment()
        val stop = host(tile)
        assertTrue(stop.message, stop.message!!.contains("loading flag is held by no file"))
        assertTrue(tile.binding is ClaimedGiftCardTileBindingImpl)
    }
}
