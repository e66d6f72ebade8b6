package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brisania.lr_android.utils.EventTracker
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import zendesk.support.requestlist.RequestListActivity

/**
 * The past-rewards sign-in tile (nothing in the tree opens it), shown through the FragmentManager
 * with its EventTracker injected as Hilt would: it offers to send a code with the code input
 * hidden, and its support link opens the support request list (through the Zendesk stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class PastRewardsNonAuthTileFragmentTest {

    @Test
    fun theSupportLinkOpensTheSupportRequestList() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                (f as PastRewardsNonAuthTileFragment).eventTracker = EventTracker()
            }
        }, false)
        val tile = PastRewardsNonAuthTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        val binding = tile.binding
        assertEquals("Send code", binding.submitButton.text.toString())
        assertEquals(View.GONE, binding.codeInputContainer.visibility)

        binding.supportView.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(RequestListActivity.ACTION, shadowOf(activity).nextStartedActivity.action)
    }
}
