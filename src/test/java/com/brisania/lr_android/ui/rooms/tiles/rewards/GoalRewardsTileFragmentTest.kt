package com.brisania.lr_android.ui.rooms.tiles.rewards

import com.brisania.lr_android.BaseApplication
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.Prize
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.tlcActivity
import com.brisania.lr_android.viewmodels.RewardsViewModel
import com.brisania.rewarded_play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The rewards room's goal tab: the tab shows its progress view until the member's goal (the rewards view model's
 * selected prize) arrives, then the goal; its menu's "Show unlock" shows the unlock container.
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
        val (activity, _) = tlcActivity(userManager)
        val rewards = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RewardsViewModel(
                userManager, backend.repository(userManager), SharedPreferencesStorage(application), application as BaseApplication
            ) as T
        })[RewardsViewModel::class.java]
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
    }
}
