package com.brisania.lr_android.ui.rooms.tiles.more_apps

import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The more-apps loading tile (nothing in the tree opens it): inflated through the app's binding mapper,
 * its list gets the spacing once and lays out its three placeholder cards while the offers load.
 */
@RunWith(RobolectricTestRunner::class)
class MoreAppsLoadingTileFragmentTest {
    @Test
    fun itsListShowsThePlaceholderCards() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val tile = MoreAppsLoadingTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        assertEquals(1, tile.binding!!.recyclerView.itemDecorationCount)
        ShadowLooper.idleMainLooper()
        val list = tile.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(3, list.childCount)
    }
}
