/*
 * Robolectric tests that host the earned tile in a bare themed AppCompatActivity and feed it
 * redemptions through its arguments bundle or through showRedemptions. Before each tile is added,
 * its activity's ViewModelStore already holds a RedemptionViewModel. Each test commits the
 * fragment with commitNow and idles the main looper before asserting. Rows are read only after the
 * test measures and lays out the RecyclerView itself.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import common.TabSelectionCallback
import o.AppConfig
import o.RedemptionViewModel
import o.TwoStatePreference
import org.junit.Assert.assertEquals
import android.widget.TextView
import app.Prize
import model.StatusResponse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The rewards room's earned tab's list tile, opened as the earned tab opens it: with no redemptions but archived
 * ones, it shows the empty message whose link switches the room to the used tab (index 2); a list
 * with redemptions passes the archived filter and shows each row's status and its value in the
 * list's currency with its product.
 */
@RunWith(RobolectricTestRunner::class)
class EarnedRewardsAuthTileFragmentTest {

    /**
     * Each call returns a new activity, so the two tiles in the first test never share a store or
     * a view model.
     */
    private fun activity(): AppCompatActivity {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // Indexing the provider creates the RedemptionViewModel now and caches it in the
        // activity's store, so later lookups for that class on this store return this instance.
        // The factory ignores modelClass, which is why the unchecked cast holds only for this one
        // class.
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L }) as T
        })[RedemptionViewModel::class.java]
        return activity
    }

    @Test
    fun noRedemptionsShowTheEmptyMessageWhoseLinkOpensTheUsedTabAndAListShowsItsRows() {
        // Collects every index the tile's callback reports, so one click can be checked to yield
        // exactly [2].
        val selected = ArrayList<Int>()
        val tile = EarnedRewardsAuthTileFragment().apply {
            // An empty list together with has_archived set to true selects the
            // earned_rewards_empty_text_with_items message asserted below.
            arguments = bundleOf(
                "bundle_redemptions_list" to arrayListOf<TwoStatePreference>(),
                "bundle_redemptions_has_archived" to true
            )
            setTabSelector(object : TabSelectionCallback {
                override fun onIndexSelected(index: Int) {
                    selected.add(index)
                }
            })
        }
        // commitNow brings the fragment up synchronously. The looper idle then drains anything it
        // posted to the main thread while creating its view.
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()

        val binding = tile.binding!!
        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals(View.GONE, binding.recyclerView.visibility)
        val text = binding.titleView.text as Spanned
        // The resource's markup tags are removed by the regex, since a Spanned keeps a link as a
        // span over its text rather than as characters.
        assertEquals(tile.getString(R.string.earned_rewards_empty_text_with_items).replace(Regex("<[^>]*>"), ""), text.toString())
        // single() also asserts that the text carries exactly one ClickableSpan. Calling onClick
        // directly runs the link's action without a touch event.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(binding.titleView)
        assertEquals(listOf(2), selected)

        // The second tile sets only the list key, with no has_archived entry.
        val listed = EarnedRewardsAuthTileFragment().apply {
            arguments = bundleOf("bundle_redemptions_list" to arrayListOf(TwoStatePreference().apply {
                id = "r1"; friendlyStatus = StatusResponse(status = "Pending"); prize = Prize().apply { title = "Amazon"; price = 5 }
            }))
        }
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, listed).commitNow()
        ShadowLooper.idleMainLooper()
        // Raw ints passed to measure carry zero mode bits, so both dimensions are measured as
        // UNSPECIFIED with sizes 1080 and 1920. The layout pass binds the rows, and child 0 is the
        // r1 row.
        val row = listed.binding!!.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.getChildAt(0)!!
        assertEquals("Pending", row.findViewById<TextView>(R.id.earned_reward_item_status)!!.text.toString())
        // Expected as a "$ " prefix, then the price 5, a space, and the title "Amazon" from the
        // prize set above.
        assertEquals("$ 5 Amazon", row.findViewById<TextView>(R.id.earned_reward_item_status_text)!!.text.toString())
    }

    @Test
    fun aNewerListRedrawsEveryRowItChanges() {
        // Every redemption built here has the same prize, so only the id and status vary between
        // the two lists.
        fun redemption(id: String, status: String) = TwoStatePreference().apply {
            this.id = id; friendlyStatus = StatusResponse(status = status); prize = Prize().apply { title = "Amazon"; price = 5 }
        }
        val tile = EarnedRewardsAuthTileFragment().apply {
            arguments = bundleOf("bundle_redemptions_list" to arrayListOf(redemption("r1", "Pending"), redemption("r2", "Pending")))
        }
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        // The first layout binds both rows showing "Pending".
        val list = tile.binding!!.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

        // The new list keeps ids r1 and r2 but changes both statuses to "Sent".
        tile.showRedemptions(listOf(redemption("r1", "Sent"), redemption("r2", "Sent")), false)
        // A second layout pass rebinds the rows the adapter marked as changed.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // Advances the main looper's clock by one second, running any work posted with a delay up
        // to then.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Rows are looked up by adapter position 0 and 1. The !! fails if either position has no
        // bound holder.
        assertEquals(listOf("Sent", "Sent"), (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.earned_reward_item_status)!!.text.toString()
        })
    }
}
