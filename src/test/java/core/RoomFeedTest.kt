package core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import o.LazyFragmentLayout
import o.ScrollContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A room's feed adds its tiles one after another as they fit on screen; a blank slot adds nothing. */
@RunWith(RobolectricTestRunner::class)
class RoomFeedTest {

    class BonusTile : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            View(inflater.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
    }

    class RewardTile : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            View(inflater.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
    }

    @Test
    fun feedShowsEachTileInOrderAndSkipsBlankSlots() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scroll = ScrollContainer(activity).apply { isFillViewport = true }
        val feed = LazyFragmentLayout(activity).apply { id = View.generateViewId() }
        scroll.addView(feed, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        activity.setContentView(scroll, ViewGroup.LayoutParams(480, 800))

        feed.setScope(activity.lifecycleScope)
        feed.setFragmentManager(activity.supportFragmentManager)
        val adapter = RoomFeedAdapter()
        adapter.setItems(listOf(BonusTile(), Fragment(), RewardTile()))
        feed.setAdapter(adapter)

        // Each pass lays the feed out and draws it, which is when the feed asks for its next tile.
        repeat(6) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.executePendingTransactions()
            scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            scroll.layout(0, 0, 480, 800)
            scroll.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
        }

        val fragments = activity.supportFragmentManager.fragments
        assertEquals(listOf("BonusTile", "RewardTile"), fragments.map { it.tag })
        assertEquals(2, feed.childCount)
        assertTrue(fragments[0].requireView().parent === feed)
        assertNull(fragments.firstOrNull { it.javaClass == Fragment::class.java })
    }
}
