/*
 * A test that builds a member's backend state through HTTP form posts, first granting 6000 points
 * and then redeeming 5000 for a Giftcard. It then loads the redemptions into a RedemptionViewModel
 * cached in the activity's store, and only afterwards attaches the tile. The test waits for the
 * load to finish first, so the tile starts from a list that is already filled.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.activityWithMainViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.brisania.rewarded_play.R
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The past-rewards list tile (nothing in the tree opens it), hosted directly: it lists the member's
 * redemptions loaded from the stand-in through the redemption view model, each in the earned tab's
 * row (its status, its value and product, the day it was earned).
 */
@RunWith(RobolectricTestRunner::class)
class PastRewardsAuthTileFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend,
     * stopped in stop().
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Sends a form-encoded POST to backend.url plus path and runs it synchronously. The response
     * is closed unread, and its status is never checked.
     */
    private fun post(path: String, vararg fields: Pair<String, String>) {
        val form = FormBody.Builder()
        fields.forEach { (name, value) -> form.add(name, value) }
        OkHttpClient().newCall(Request.Builder().url(backend.url + path).post(form.build()).build()).execute().close()
    }

    @Test
    fun itListsTheMembersRedemptions() {
        val member = backend.deviceLogin("device-past", Member(firstName = "Ann", homeCountry = "US"))
        // The 6000 granted points exceed the 5000 the redemption below spends.
        post("rewards", "member_id" to member.id.toString(), "points" to "6000")
        post("api/v3/redemptions", "member_id" to member.id.toString(), "prize_type" to "Giftcard", "points" to "5000")

        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // The member is stored so the UserManager handed to the view model and repository holds
        // it.
        userManager.storeMember(member)
        val activity = activityWithMainViewModel(backend, member)
        val viewModel = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RedemptionViewModel(userManager, backend.repository(userManager), application as BaseApplication) as T
        })[RedemptionViewModel::class.java]
        // The fetch answers asynchronously. The loop idles the main looper and sleeps 10 ms per
        // round until the LiveData has a value or 10 s pass. On timeout the test continues and
        // fails at the item count.
        viewModel.fetchRedemptions()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.getRedemptionsLiveData().value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        // The content view becomes a single FrameLayout with id android.R.id.list, which then
        // serves as the tile's container.
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })
        val tile = PastRewardsAuthTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.list, tile).commitNow()
        ShadowLooper.idleMainLooper()
        val list = tile.binding!!.recyclerView
        // One item for the one redemption posted.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)!!
        assertTrue(row.findViewById<TextView>(R.id.earned_reward_item_date)!!.text.startsWith("Earned "))
        assertTrue(row.findViewById<TextView>(R.id.earned_reward_item_status_text)!!.text.isNotEmpty())
    }
}
