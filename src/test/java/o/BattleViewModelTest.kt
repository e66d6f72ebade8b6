package o

import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J14: a battle's leaderboard. The battle view model asks the repository for it (loadBattleItems:
 * loadListPreference) only after it has read the member through the hidden-string lookup, and stops
 * there; the repository's own call lists the stand-in's players in its order, the one with more
 * points first.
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
    fun theLeaderboardListsTheStandInsPlayersInOrderAndTheViewModelsLoadStopsAtTheHiddenLookup() {
        val provider = repositoryForTests()
        val ann = backend.deviceLogin("device-ann")
        val bob = backend.deviceLogin("device-bob")
        // the backend grants Bob points before the battle
        OkHttpClient().newCall(Request.Builder().url("${backend.url}rewards?player_id=${bob.playerId}&points=700")
            .post(RequestBody.create(null, ByteArray(0))).build()).execute().close()
        // both enter battle 201 as the view model's loadBattleItem asks for the player's entry
        runBlocking {
            provider.loadByKey(ann.playerId.toString(), "201")
            provider.loadByKey(bob.playerId.toString(), "201")
        }

        val leaderboard = runBlocking { provider.loadListPreference("201") } as RemoteResult.Success
        assertEquals(listOf(bob.playerId.toString(), ann.playerId.toString()), leaderboard.data.entries.map { it.playerId })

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
