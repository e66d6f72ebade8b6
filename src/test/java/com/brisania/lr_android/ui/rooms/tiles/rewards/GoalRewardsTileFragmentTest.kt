package com.brisania.lr_android.ui.rooms.tiles.rewards

import com.brisania.lr_android.BaseApplication
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import account.FeatureFlag
import app.Prize
import app.RewardsNavigationViewModel
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.creditsPayload
import com.brisania.lr_android.ui.dialogs.tlcActivity
import com.brisania.lr_android.viewmodels.RewardsViewModel
import com.brisania.rewarded_play.R
import o.FeedNameResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.ZonedDateTime

/**
 * The rewards room's goal tab: the tab shows its progress view until the member's goal (the rewards view model's
 * selected prize) arrives, then the goal; its menu's "Show unlock" shows the unlock container; earned credits
 * redeem by the member the app stores when they arrive.
 */
@RunWith(RobolectricTestRunner::class)
class GoalRewardsTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun showsProgressUntilTheGoalArrivesThenTheGoalAndItsMenuShowsTheUnlock() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val (activity, credits) = tlcActivity(userManager)
        val rewards = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RewardsViewModel(
                userManager, backend.repository(userManager), SharedPreferencesStorage(application), application as BaseApplication
            ) as T
        })[RewardsViewModel::class.java]
        // the tab's navigation view model on this test's application (the shared factory keeps the first test's)
        ViewModelProvider(activity.viewModelStore, ViewModelProvider.AndroidViewModelFactory(application))[RewardsNavigationViewModel::class.java]
        val tile = GoalRewardsTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        val binding = tile.binding!!
        assertEquals(View.VISIBLE, binding.progressView.visibility)
        assertEquals(View.GONE, binding.goalContainer.visibility)

        rewards.setSelectedPrize(Prize())
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.goalContainer.visibility)
        assertEquals(View.GONE, binding.progressView.visibility)

        rewards.setSelectedPrize(null)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.goalContainer.visibility)
        assertEquals(View.VISIBLE, binding.progressView.visibility)

        assertEquals(View.GONE, binding.unlockContainer.visibility)
        binding.rewardButton.performClick()
        ShadowLooper.idleMainLooper()
        val menu = activity.supportFragmentManager.findFragmentByTag("ListDialogFragment")!!.requireView()
        menu.findViewById<RecyclerView>(R.id.dev_options_list)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.fork_menu_item_text)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.unlockContainer.visibility)

        // earned credits redeem once the app stores a US member on the 8.17 feed, after the tab has read the empty one
        val earned = { creditsPayload(5).apply { putBoolean("onboarding_credits_earned", true); putString("onboarding_expires_at", ZonedDateTime.now().plusDays(1).toString()) } }
        try {
            credits.updateFromBundle(earned())
            ShadowLooper.idleMainLooper()
            assertEquals(false, binding.canRedeem)
            userManager.storeMember(Member(homeCountry = "US", featureFlags = arrayListOf(FeatureFlag("home_feed", "v8"), FeatureFlag("onboarding_sub_feed", "17"))))
            credits.updateFromBundle(earned())
            ShadowLooper.idleMainLooper()
            assertEquals(true, binding.canRedeem)
        } finally {
            // the feed version is kept for the process: the other tests' members have none
            FeedNameResolver::class.java.getDeclaredField("cachedVersion").apply { isAccessible = true }.set(FeedNameResolver, "")
        }
    }
}
