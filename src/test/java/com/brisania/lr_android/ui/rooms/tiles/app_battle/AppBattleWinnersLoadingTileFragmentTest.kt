/*
 * Adds the winners loading tile to a plain FragmentActivity and inspects its view tree. The
 * skeleton view must be visible. The first child of the root must hold eight rows, each inflated
 * with the AppBattleEntryItemSkeletonBinding layout.
 */
package com.brisania.lr_android.ui.rooms.tiles.app_battle

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.brisania.rewarded_play.R
import o.AppBattleEntryItemSkeletonBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The App Battle winners tab, while its list loads, shows the loading skeleton over its placeholder rows. */
@RunWith(RobolectricTestRunner::class)
class AppBattleWinnersLoadingTileFragmentTest {

    @Test
    fun winnersTabShowsTheLoadingSkeletonOverEightPlaceholderRows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tile = AppBattleWinnersLoadingTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        val skeleton = tile.requireView().findViewById<View>(R.id.app_battle_winners_loading_tile_skeleton)!!
        assertEquals(View.VISIBLE, skeleton.visibility)
        // Assumes the rows container is the root's first child, so this cast breaks if the root
        // layout is reordered.
        val rows = (tile.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(8, rows.childCount)
        for (i in 0 until rows.childCount) {
            // DataBindingUtil.getBinding returns the binding attached to a row, so this checks
            // that each row came from the skeleton item layout, not only that eight views exist.
            assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(i)) is AppBattleEntryItemSkeletonBinding)
        }
    }
}
