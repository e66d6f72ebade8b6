/*
 * Tests the used-rewards tab and its list tile, each inside a themed activity whose view model
 * store is filled in advance. activity() builds that activity, and its factory returns prebuilt
 * RedemptionViewModel, AnalyticsViewModel and MainViewModel instances that share one UserManager
 * holding a logged-in member. The tab itself is expected to throw during commitNow, so each list
 * tile is opened in a fresh activity with its redemptions passed through arguments. A final test
 * drives RedemptionHistoryAdapter directly to check that the bound position selects the row's
 * data.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards

import android.view.View
import o.RedemptionHistoryAdapter
import common.RedemptionClickListener
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.UsedRewardsDetailsTileFragment
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.AppConfig
import o.RedemptionViewModel
import o.TwoStatePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.TextView
import app.Prize
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The rewards room's used tab: hosted as the rewards room's pager hosts it, it loads in onResume through the
 * redemption view model, whose member id read is hidden (it stops there); its list tile, opened as
 * the tab opens it, shows the empty state for no redemptions, and a list with redemptions shows each
 * row's product, its value in the list's currency and the day it was earned.
 */
@RunWith(RobolectricTestRunner::class)
class UsedRewardsTileFragmentTest {
    /**
     * A new backend per test instance, closed after each test by stop.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Each call builds a separate activity, store and user manager, so a failed transaction in one
     * activity does not affect the next.
     */
    private fun activity(): AppCompatActivity {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-used"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // getTiles returns an empty list for every step, so MainViewModel gets no tile fragments.
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val models = listOf<ViewModel>(
            RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L }),
            AnalyticsViewModel(application),
            MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        )
        // Returns the first prebuilt model that is an instance of the requested class; a class
        // with no match makes first throw NoSuchElementException.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        }
        // Requesting each model by its own class stores it before any fragment asks for it.
        models.forEach { ViewModelProvider(activity.viewModelStore, factory)[it.javaClass] }
        return activity
    }

    @Test
    fun theUsedTabStopsAtTheHiddenMemberReadAndItsListShowsTheEmptyState() {
        val activity = activity()
        // Attaching the tab must throw UnsupportedOperationException inside commitNow, and the
        // message must match exactly.
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UsedRewardsTileFragment()).commitNow()
        }
        assertEquals("hidden string not decoded", stop.message)

        val empty = UsedRewardsDetailsTileFragment().apply {
            // An empty list under the key bundle_redemptions_list is the input for the empty
            // state.
            arguments = bundleOf("bundle_redemptions_list" to arrayListOf<TwoStatePreference>())
        }
        // The empty list tile goes into a new activity instead of the one whose commit threw.
        val fresh = activity()
        fresh.supportFragmentManager.beginTransaction().add(android.R.id.content, empty).commitNow()
        ShadowLooper.idleMainLooper()
        assertTrue(empty.binding!!.emptyText.isShown)
        assertEquals(View.GONE, empty.binding!!.recyclerView.visibility)

        val listed = UsedRewardsDetailsTileFragment().apply {
            arguments = bundleOf("bundle_redemptions_list" to arrayListOf(TwoStatePreference().apply {
                id = "r1"; prize = Prize().apply { title = "Amazon"; price = 5 }; createdAt = "2026-12-01T10:00:00Z"
            }))
        }
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, listed).commitNow()
        ShadowLooper.idleMainLooper()
        // The RecyclerView gets no layout pass from a real window here, so it is measured and laid
        // out by hand at 1080 by 1920 to create its first row.
        val row = listed.binding!!.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.getChildAt(0)!!
        assertEquals("Amazon", row.findViewById<TextView>(R.id.redemption_item_title)!!.text.toString())
        // Title Amazon with price 5 must render in the description as "$ 5 Amazon".
        assertEquals("$ 5 Amazon", row.findViewById<TextView>(R.id.redemption_item_description)!!.text.toString())
        // Only the year is checked, so the assertion does not depend on the date format or the
        // time zone.
        assertTrue(row.findViewById<TextView>(R.id.redemption_item_date)!!.text.toString().contains("2026"))
    }

    @Test
    fun aRowShowsTheRedemptionAtThePositionItIsBoundTo() {
        val application = RuntimeEnvironment.getApplication()
        // The click listener does nothing; only binding is checked.
        val adapter = RedemptionHistoryAdapter(application, object : RedemptionClickListener { override fun onRedemptionClicked(p0: TwoStatePreference?) {} })
        // The list is Amazon at position 0 and Steam at position 1, passed with an empty string as
        // the second argument.
        adapter.update(listOf("Amazon", "Steam").map { TwoStatePreference().apply { id = it; prize = Prize().apply { title = it } } }, "")
        // Binding position 1 must show Steam, so the row takes its item from the bound position.
        val row = adapter.createViewHolder(FrameLayout(application), 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals("Steam", row.itemView.findViewById<TextView>(R.id.redemption_item_title)!!.text.toString())
    }
}
