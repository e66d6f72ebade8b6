package o

import app.repositoryForTests
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rebate bonuses that the prize selection asks about. The bonuses view model reads the
 * request's ids through the hidden-string lookup before it asks the api client, so its refresh stops
 * there (it is not reported as an empty list), and no prize has a rebate bonus.
 */
@RunWith(RobolectricTestRunner::class)
class BonusViewModelTest {
    @Test
    fun theBonusesRefreshStopsAtTheHiddenLookup() {
        val viewModel = BonusViewModel(Any(), repositoryForTests())
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            runBlocking { viewModel.refresh(RuntimeEnvironment.getApplication()) }
        }
        assertEquals("hidden string not decoded", stop.message)
        val prize = app.Prize().apply { vendor = "Amazon"; points = 5000 }
        assertEquals(false, viewModel.hasEligibleBonuses(prize))
    }
}
