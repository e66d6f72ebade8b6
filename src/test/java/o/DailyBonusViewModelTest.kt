/*
 * Checks DailyBonusViewModel's claim, points and progress, with a fresh view model per test from
 * viewModel(). Several calls are expected to throw UnsupportedOperationException with "hidden
 * string not decoded". The tests then check which values were posted before that point. Posted
 * values show up only once the main looper runs, hence the idle() before reading them.
 */
package o

import account.EarnPointsConfig
import android.os.Looper
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily bonus view model, built with the repository (ApiModule) and a UserManager as the component builds them. */
@RunWith(RobolectricTestRunner::class)
class DailyBonusViewModelTest {

    /**
     * Each view model gets a new UserManager over the application's SharedPreferencesStorage.
     */
    private fun viewModel(): DailyBonusViewModel {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        return DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
    }

    @Test
    fun theClaimOffersNothingWithoutModuleDataAndTheHistoryReloadItWaitsOnStopsAtTheHiddenDispatch() {
        val viewModel = viewModel()
        // Without module data the claim posts nothing, so the module data stays null.
        viewModel.claimDailyBonus()
        assertNull(viewModel.getModuleData().value)

        val stop = assertThrows(UnsupportedOperationException::class.java) { viewModel.refreshHistory(5000) }
        assertEquals("hidden string not decoded", stop.message)
    }

    @Test
    fun setPointsPostsThePointsThenStopsAtTheHiddenReadOfThePointsTarget() {
        val viewModel = viewModel()
        // The throw comes after the points are posted. So 456 still reads 9000, while the progress
        // is never set.
        assertThrows(UnsupportedOperationException::class.java) { viewModel.setPoints(9000) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(9000, viewModel.getPointsValue())
        assertNull(viewModel.getProgress().value)
    }

    @Test
    fun progressIsThePercentOfTheTargetOrOf45000AndIsCappedAt100() {
        val viewModel = viewModel()
        // With the default config, 9000 points give 20, which is 9000 * 100 / 45000.
        assertEquals(20, viewModel.incrementPoints(9000, EarnPointsConfig()))
        // 50000 of a 10000 target would be 500, so it is capped at 100.
        assertEquals(100, viewModel.incrementPoints(50000, EarnPointsConfig().apply { earnPoints = 10000 }))
        shadowOf(Looper.getMainLooper()).idle()
        // The capped value is also what gets posted as progress.
        assertEquals(100, viewModel.getProgress().value)
    }
}
