package com.brisania.lr_android.ui.rooms

import android.view.View
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsErrorTileFragment
import com.brisania.rewarded_play.R
import o.AppConfig
import o.RedemptionViewModel
import o.TwoStatePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsInstructionsFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Redemption details, reached by its destination in the app's navigation graph: with no
 * redemption selected it shows the rewards error tile and keeps the details hidden; its instructions
 * open the instructions screen; a selected
 * redemption (the error tile's retry) starts the details load, which stops at the rewards view model's
 * hidden member read.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionDetailsFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun withNoRedemptionTheErrorTileShowsAndASelectedOneStopsAtTheHiddenMemberRead() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        userManager.setMember(Member(memberId = 7))
        val rewards = RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L })
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val redemptions = com.brisania.lr_android.viewmodels.RedemptionViewModel(userManager, backend.repository(userManager), application)
        val screen = openDestination(R.id.redemptionDetailsFragment, rewards, redemptions) as RedemptionDetailsFragment
        ShadowLooper.idleMainLooper()
        val tile = screen.childFragmentManager.findFragmentById(R.id.redemption_rewards_fragment_container)
        assertTrue(tile.toString(), tile is RewardsErrorTileFragment)
        val binding = screen.viewBinding!!
        assertEquals(View.VISIBLE, binding.progressView.visibility)
        assertEquals(View.GONE, binding.readyView.visibility)
        assertEquals(View.GONE, (binding.bottomSpace.parent.parent as View).visibility)

        // the instructions open the redemption details' instructions screen over the activity
        redemptions.setSelectedRedemption(TwoStatePreference().apply { id = "r-0"; instructions = "Show code 1234 at the till" })
        screen.openInstructions()
        ShadowLooper.idleMainLooper()
        val instructions = screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<RedemptionDetailsInstructionsFragment>().single()
        assertEquals("Show code 1234 at the till", instructions.instructions.get().toString())

        // the error tile's retry loads the redemption now selected
        rewards.selectRedemption(TwoStatePreference().apply { id = "r-1"; statusCd = 2; prizeType = "Sweepstakes" })
        val stop = assertThrows(UnsupportedOperationException::class.java) { screen.onRetry() }
        assertEquals("hidden string not decoded", stop.message)
    }
}
