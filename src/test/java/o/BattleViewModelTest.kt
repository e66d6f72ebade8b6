package o

import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A battle's leaderboard. The battle view model asks the repository for it (loadBattleItems:
 * loadListPreference) only after it has read the member through the hidden-string lookup, and stops
 * there. (The repository's leaderboard itself is viewmodels/AppBattleViewModelTest's.)
 */
@RunWith(RobolectricTestRunner::class)
class BattleViewModelTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theViewModelsLeaderboardLoadStopsAtTheHiddenLookup() {
        val provider = repositoryForTests()
        val bob = backend.deviceLogin("device-bob")

        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        userManager.setMember(bob)
        val viewModel = BattleViewModel(provider, userManager, SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            viewModel.loadBattleItems("201", object : BattleViewModel.ItemsCallback {
                override fun onItems(items: List<model.PlayerEntry>) {}
            })
        }
        assertEquals("hidden string not decoded", stop.message)
    }
}
