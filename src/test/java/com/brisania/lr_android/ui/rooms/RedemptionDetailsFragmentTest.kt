package com.brisania.lr_android.ui.rooms

import android.view.View
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsErrorTileFragment
import com.brisania.rewarded_play.R
import o.AppConfig
import o.RedemptionViewModel
import o.TwoStatePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J22 redemption details, reached by its destination in the app's navigation graph: with no
 * redemption selected it shows the rewards error tile and keeps the details hidden; a selected
 * redemption starts the details load, which stops at the rewards view model's hidden member read.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionDetailsFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    private fun rewardsViewModel(): RedemptionViewModel {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        userManager.setMember(backend.deviceLogin("device-details"))
        return RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L })
    }

    @Test
    fun withNoRedemptionTheErrorTileShowsAndASelectedOneStopsAtTheHiddenMemberRead() {
        val screen = openDestination(R.id.redemptionDetailsFragment, rewardsViewModel()) as RedemptionDetailsFragment
        ShadowLooper.idleMainLooper()
        val tile = screen.childFragmentManager.findFragmentById(R.id.redemption_rewards_fragment_container)
        assertTrue(tile.toString(), tile is RewardsErrorTileFragment)
        val binding = screen.viewBinding!!
        assertEquals(View.VISIBLE, binding.progressView.visibility)
        assertEquals(View.GONE, binding.readyView.visibility)
        assertEquals(View.GONE, (binding.bottomSpace.parent.parent as View).visibility)

        val rewards = rewardsViewModel()
        rewards.selectRedemption(TwoStatePreference().apply { id = "r-1"; statusCd = 2; prizeType = "Sweepstakes" })
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            openDestination(R.id.redemptionDetailsFragment, rewards)
        }
        assertEquals("hidden string not decoded", stop.message)
    }
}
