package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The rewards room's error tile (what the earned and used tabs show when their load fails), inflated through the
 * app's binding mapper: its button asks the tab that set itself as listener to load again.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsErrorTileFragmentTest {

    @Test
    fun theErrorTilesButtonAsksItsTabToLoadAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        var retries = 0
        val tile = RewardsErrorTileFragment().apply {
            setListener(object : RewardsErrorTileFragment.Listener {
                override fun onRetry() {
                    retries++
                }
            })
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()

        tile.binding!!.errorButton.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, retries)
    }
}
