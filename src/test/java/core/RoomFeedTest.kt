/*
 * Builds the earn room's layout in a 480 by 800 activity, hands its LazyFragmentLayout feed a
 * fragment manager, a lifecycle scope and a RoomFeedAdapter over the given fragments, then runs
 * repeated passes of looper idling, pending fragment transactions, measuring, layout and drawing.
 * The assertions read the fragments that end up attached and the views in the feed: real tiles
 * appear in order, tagged with their class names, and a plain Fragment, which makes no view, is
 * skipped. A feed ending in a blank slot must also send no closeApplication local broadcast.
 */
package core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import o.FragmentEarnRoomBinding
import o.LazyFragmentLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A room's feed adds its tiles one after another as they fit on screen; a blank slot adds nothing. */
@RunWith(RobolectricTestRunner::class)
class RoomFeedTest {

    class BonusTile : Fragment() {
        /**
         * Each tile is 100 pixels tall and as wide as its parent, so several fit within the
         * 800-pixel screen.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            View(inflater.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
    }

    class RewardTile : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            View(inflater.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
    }

    @Test
    fun feedShowsEachTileInOrderAndSkipsBlankSlots() {
        val (activity, feed) = showFeed(listOf(BonusTile(), Fragment(), RewardTile()))

        val fragments = activity.supportFragmentManager.fragments
        // Tags are the tiles' simple class names; the blank Fragment between them leaves no entry.
        assertEquals(listOf("BonusTile", "RewardTile"), fragments.map { it.tag })
        assertEquals(2, feed.childCount)
        assertTrue(fragments[0].requireView().parent === feed)
        assertNull(fragments.firstOrNull { it.javaClass == Fragment::class.java })
    }

    @Test
    fun feedEndingInABlankSlotForcesNoRestart() {
        val restarts = mutableListOf<Intent>()
        // Records any closeApplication local broadcast so the test can check that none was sent.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { restarts.add(intent) }
        }, IntentFilter("closeApplication"))

        val (_, feed) = showFeed(listOf(BonusTile(), Fragment()))
        shadowOf(Looper.getMainLooper()).idle()

        // Only the bonus tile's view is in the feed; the trailing blank slot added nothing.
        assertEquals(1, feed.childCount)
        assertEquals(emptyList<Intent>(), restarts)
    }

    /** The earn room's feed given these tiles, after a few passes of layout and drawing. */
    private fun showFeed(items: List<Fragment>): Pair<FragmentActivity, LazyFragmentLayout> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The earn room's own layout, through its binding: the feed (recycler) in its ScrollContainer.
        val binding = FragmentEarnRoomBinding.inflate(LayoutInflater.from(activity), null, false)
        val feed: LazyFragmentLayout = binding.recycler
        // Fixes the root at 480 by 800, the same size the passes below measure and draw at.
        activity.setContentView(binding.root, ViewGroup.LayoutParams(480, 800))

        feed.setScope(activity.lifecycleScope)
        feed.setFragmentManager(activity.supportFragmentManager)
        val adapter = RoomFeedAdapter()
        adapter.setItems(items)
        feed.setAdapter(adapter)

        // Each pass lays the feed out and draws it, which is when the feed asks for its next tile.
        repeat(6) {
            // Runs posted work, such as a fragment transaction the feed queued in the previous
            // pass, before the feed is laid out again.
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.executePendingTransactions()
            binding.root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            binding.root.layout(0, 0, 480, 800)
            // Drawing onto an offscreen bitmap of the screen's size triggers the feed's request
            // for its next tile; six passes leave more than enough for three items.
            binding.root.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
        }
        return activity to feed
    }
}
