package com.brisania.lr_android.ui.rooms.tiles

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J8: the onboarding prize tile, as the tile factory makes it for the onboarding_prize slug, asks
 * the onboarding view model whether to show its icon as its view is made; no file holds that flag,
 * so the tile stops there.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardProgressTileFragmentTest {
    @Test
    fun theTileStopsAtTheOnboardingIconFlag() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })

        val stop = assertThrows(IllegalStateException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.list, GiftCardProgressTileFragment()).commitNow()
        }
        assertTrue(stop.message, stop.message!!.contains("icon is held by no file"))
    }
}
