/*
 * Runs the prize tile and the recent winners tile under Robolectric inside a room that
 * openDestination opens, with the view models the tiles read passed in as arguments. Each test
 * first sets a member through UserManager and builds the view models. It then opens the home
 * destination and attaches the tile to the room's child fragment manager with putUp. View model
 * changes reach the tile through posted work, so each assertion that follows a change first drains
 * the main looper.
 */
package com.brisania.lr_android.ui.rooms.tiles

import account.EarnPointsConfig
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.Prize
import app.repositoryForTests
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.WinnersViewModel
import com.brisania.rewarded_play.R
import common.RewardViewModel
import o.DailyBonusViewModel
import o.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import shared.PrizeSelectionViewModel

/**
 * The prize tile and the recent winners tile, which nothing in the tree opens, put up in a room
 * (the home destination of the app's navigation graph, a plain stand-in here) on the activity's
 * view models: the prize tile fills its progress from the member's points, shows its redeem button
 * only at 100% and redeems; the recent winners tile lists the winners the services' winners read
 * (the App Battle's) gives, here the member who entered the stand-in's battle.
 */
@RunWith(RobolectricTestRunner::class)
class PrizeAndWinnersTilesTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance of the class for each test, so each test builds its own
     * UserManager over the application's preferences.
     */
    private val userManager = UserManager(SharedPreferencesStorage(application))
    /**
     * Maps the home and redemption destinations to plain Fragment classes, so openDestination can
     * open home and a redeem click can land on redemptionFragment without the real screens.
     */
    private val standIns = mapOf(R.id.homeFragment to Fragment::class.java, R.id.redemptionFragment to Fragment::class.java)

    /**
     * The tile is added with no container id under the tag "tile", so its view is created but
     * placed in no layout. commitNow runs the transaction synchronously, so the binding exists
     * when the caller reads it, and the same tile is returned.
     */
    private fun <T : Fragment> putUp(tile: T, room: Fragment): T {
        room.childFragmentManager.beginTransaction().add(tile, "tile").commitNow()
        return tile
    }

    @Test
    fun thePrizeTileShowsProgressAndTheRedeemButtonOnlyAtTheFullEarnPoints() {
        userManager.setMember(Member(memberId = 7, homeCountry = "US"))
        // The selected prize's earnPoints of 5000 is the target that the tile shows as "5,000" and
        // measures the member's points against.
        userManager.setSelectedPrize(401, EarnPointsConfig().apply { name = "Gift card"; price = 5.0; earnPoints = 5000 })
        val selection = PrizeSelectionViewModel(userManager).apply { selectPrize(Prize().apply { name = "Gift card" }) }
        val dailyBonus = DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
        val room = openDestination(R.id.homeFragment, selection, RewardViewModel(userManager), dailyBonus, standIns = standIns)
        // binding is nullable, and the non-null assertion fails the test if the tile built no
        // binding.
        val binding = putUp(PrizeTileFragment(), room).binding!!
        assertEquals("Gift card $5.00", binding.prizeTileDescription.text.toString())
        // Before any points are posted, the tile shows 0 points and keeps the redeem button gone.
        assertEquals("0", binding.prizeTilePoints.text.toString())
        assertEquals("5,000", binding.prizeTilePointsTarget.text.toString())
        assertEquals(View.GONE, binding.actionButton.visibility)

        // the daily bonus view model posts the points, then stops at its hidden points-target read
        assertThrows(UnsupportedOperationException::class.java) { dailyBonus.setPoints(4999) }
        // setPoints throws only after it has posted the points, so draining the looper still
        // delivers 4999 to the tile.
        ShadowLooper.idleMainLooper()
        // 4999 of 5000 is 99.98%, and the bar shows 99, not 100, so the value is cut down rather
        // than rounded and the button stays gone.
        assertEquals(99, binding.prizeTileProgress.progress)
        assertEquals(View.GONE, binding.actionButton.visibility)

        assertThrows(UnsupportedOperationException::class.java) { dailyBonus.setPoints(5000) }
        // 5000 of 5000 gives 100, the one value here at which the redeem button becomes visible.
        ShadowLooper.idleMainLooper()
        assertEquals(100, binding.prizeTileProgress.progress)
        assertEquals(View.VISIBLE, binding.actionButton.visibility)

        // The click navigates the room's nav controller, and the check reads the current
        // destination only after the looper has drained.
        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // openDestination places the room as a destination of a NavHostFragment, so its parent
        // fragment holds the nav controller.
        assertEquals(R.id.redemptionFragment, (room.parentFragment as NavHostFragment).navController.currentDestination?.id)
    }

    @Test
    fun thePrizeTileHidesTheRedeemButtonWhileTheRewardDetailsAreMissing() {
        // There is no setSelectedPrize call here, so UserManager holds no earn-points details for
        // the chosen prize.
        userManager.setMember(Member(memberId = 7, homeCountry = "US"))
        val selection = PrizeSelectionViewModel(userManager).apply { selectPrize(Prize().apply { name = "Gift card" }) }
        val dailyBonus = DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
        val room = openDestination(R.id.homeFragment, selection, RewardViewModel(userManager), dailyBonus, standIns = standIns)
        val binding = putUp(PrizeTileFragment(), room).binding!!

        // With no target, 100 points leave the progress at 0 and the redeem button hidden.
        assertThrows(UnsupportedOperationException::class.java) { dailyBonus.setPoints(100) }
        ShadowLooper.idleMainLooper()
        assertEquals(0, binding.prizeTileProgress.progress)
        assertEquals(View.GONE, binding.actionButton.visibility)
    }

    @Test
    fun theRecentWinnersTileListsTheStandInsBattleWinners() {
        val backend = StandInBackend()
        // The backend is stopped in finally, so a failed assertion does not leave it running.
        try {
            // deviceLogin returns the Member that UserManager stores, and getPlayerId later reads
            // the player id from it.
            userManager.setMember(backend.deviceLogin("device-winners"))
            val repository = backend.repository(userManager)
            // Entering battle 201 as this player makes the player the one winner the test expects
            // the backend to report.
            runBlocking { repository.getPlayerEntry(201, userManager.getPlayerId()!!) }
            // The winners load asynchronously, so getWinners starts out null.
            val winners = WinnersViewModel(repository, application as BaseApplication)
            val room = openDestination(R.id.homeFragment, winners, standIns = standIns)
            val tile = putUp(RecentWinnersFragment().apply { eventTracker = EventTracker() }, room)
            // Polls at most 50 times, 100 ms apart, for about 5 seconds, idling the main looper
            // each time so a posted value reaches the LiveData. Once a value is set, the remaining
            // passes do nothing.
            repeat(50) { if (winners.getWinners().value == null) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }

            // A winner's playerId is a string, so the stored id is compared through toString.
            assertEquals(listOf(userManager.getPlayerId().toString()), winners.getWinners().value!!.map { it.playerId })
            // The tile's list shows exactly one row, for the one winner.
            assertEquals(1, tile.binding.winnersList.adapter!!.itemCount)
        } finally {
            backend.stop()
        }
    }
}
