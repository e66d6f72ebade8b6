package com.brisania.lr_android.ui.rooms.tiles.more_apps

import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The offer limit tile (no screen in the tree opens it yet): inflated through the app's binding
 * mapper, its button takes the player back.
 */
@RunWith(RobolectricTestRunner::class)
class MoreAppsLimitedFragmentTest {
    @Test
    fun itsButtonGoesBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val tile = MoreAppsLimitedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        ShadowLooper.idleMainLooper()
        tile.binding!!.actionButton.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }
}
