/*
 * Shows the rewards history tile in a themed activity whose store already holds a
 * RedemptionViewModel and an AuthorizationViewModel. The tile reads the verified flag from the
 * second and the redemption list from the first. The test flips the flag and sets redemptions,
 * draining the main looper after each change, then checks the title, the button and list
 * visibility, and the rows. A second test binds RedemptionHistoryAdapter directly to check that a
 * row shows the item at its own position.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.rewarded_play.R
import o.AppConfig
import o.RedemptionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import android.widget.TextView
import app.Prize
import model.StatusResponse
import o.TwoStatePreference
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shared.RedemptionHistoryAdapter
import shared.updateItems

/**
 * Rewards history tile, which nothing in the tree shows, put up through the FragmentManager on
 * the activity's redemption and phone view models: unverified, it tells the member to verify and
 * shows the button instead of the list; verified, it counts the member's redemptions and lists
 * each with its status and its value in the list's currency.
 */
@RunWith(RobolectricTestRunner::class)
class RewardHistoryTileFragmentTest {
    /**
     * One backend per test instance, stopped after each test by stop.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun unverifiedItAsksToVerifyAndVerifiedItListsTheRedemptions() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-history"))
        // The verified flag the tile reads lives in this view model, which talks to the backend's
        // repository.
        val phone = AuthorizationViewModel(backend.repository(userManager), userManager, application as BaseApplication)
        val rewards = RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L })
        val models = listOf<ViewModel>(rewards, phone)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        // Returns the prepared instance of the requested class; first throws if none matches.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        }
        // Requesting each class puts both instances in the activity's store before the tile is
        // added, so the tile receives these rather than new ones.
        models.forEach { ViewModelProvider(activity.viewModelStore, factory)[it.javaClass] }
        val tile = RewardHistoryTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        // The flag is set after the tile is up, and idling delivers it.
        phone.setVerified(false)
        ShadowLooper.idleMainLooper()
        val binding = tile.binding!!
        assertEquals(application.getString(R.string.rewards_history_message_unauthorized), binding.rewardsHistoryTitle.text.toString())
        assertEquals(View.VISIBLE, binding.button.visibility)
        // While unverified, the tile shows the unauthorized message and the button, and hides the
        // list.
        assertEquals(View.GONE, binding.rewardsHistoryList.visibility)

        // The redemptions are set before verifying, and the count in the title comes from them
        // once the flag turns true.
        rewards.setRedemptions(listOf(TwoStatePreference().apply {
            id = "r1"; friendlyStatus = StatusResponse(status = "Pending"); prize = Prize().apply { title = "Amazon"; price = 5 }
        }))
        phone.setVerified(true)
        ShadowLooper.idleMainLooper()
        // One redemption selects the single-item message, formatted with the count 1.
        assertEquals(application.getString(R.string.rewards_history_single_message_fill, 1), binding.rewardsHistoryTitle.text.toString())
        // A RecyclerView that has never been laid out has no child rows, so it is measured and
        // laid out at 1080 by 1920 before the first row is read.
        val row = binding.rewardsHistoryList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.getChildAt(0)!!
        assertEquals("Pending", row.findViewById<TextView>(R.id.earned_reward_item_status)!!.text.toString())
        // The row text puts the currency sign, the price 5 and the prize title in that order, with
        // spaces between.
        assertEquals("$ 5 Amazon", row.findViewById<TextView>(R.id.earned_reward_item_status_text)!!.text.toString())

        // redemptions loaded while verified are counted and listed at once
        rewards.setRedemptions(emptyList())
        // The new list reaches the adapter once the looper drains, bringing its item count down to
        // 0.
        ShadowLooper.idleMainLooper()
        assertEquals(0, binding.rewardsHistoryList.adapter!!.itemCount)
    }

    @Test
    fun aRowShowsTheRedemptionAtThePositionItIsBoundTo() {
        val context = RuntimeEnvironment.getApplication()
        // The adapter is built directly, with a fragment that is never added.
        val adapter = RedemptionHistoryAdapter(context, RewardHistoryTileFragment())
        // updateItems replaces the adapter's rows with two items, "Pending" then "Sent"; its
        // second argument is passed empty here.
        adapter.updateItems(listOf("Pending", "Sent").map { TwoStatePreference().apply { id = it; friendlyStatus = StatusResponse(status = it) } }, "")
        // A holder of view type 0 is created and bound to position 1, so the row must show the
        // second item, "Sent", and not the first.
        val row = adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals("Sent", row.itemView.findViewById<TextView>(R.id.earned_reward_item_status)!!.text.toString())
    }
}
