package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brisania.rewarded_play.R
import o.ShimmerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rewards room's loading tiles (what the earned and used tabs show until their loads answer): each inflates
 * through the app's binding mapper with its shimmer (the served shimmer layout) running.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsShimmerTilesTest {

    @Test
    fun eachLoadingTileShowsItsShimmerRunning() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        for ((tile, shimmerId) in listOf<Pair<Fragment, Int>>(
            EarnedRewardsShimmerTileFragment() to R.id.shimmer_layout,
            UsedRewardsShimmerTileFragment() to R.id.content
        )) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
            val shimmer = tile.requireView().findViewById<ShimmerView>(shimmerId)!!
            assertTrue(shimmer.isShimmerStarted)
        }
    }
}
