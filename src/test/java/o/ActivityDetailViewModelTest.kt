/*
 * Builds ActivityDetailViewModel as the component does and checks two paths: a reload throws
 * before any request and leaves readLive empty, and findByAppId picks, from the offer challenges
 * of a posted ChallengeGroup, the first app_usage challenge for the app's bundle that sets an
 * incremental usage.
 */
package o

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The challenges view model (the component's challenges case), built as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailViewModelTest {

    private fun viewModel() = ActivityDetailViewModel(
        repositoryForTests(), Any(), SharedPreferencesStorage(RuntimeEnvironment.getApplication())
    )

    @Test
    fun aReloadStopsAtTheHiddenPlayerReadBeforeAnyRequest() {
        val viewModel = viewModel()
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            viewModel.reload(RuntimeEnvironment.getApplication())
        }
        assertEquals("hidden string not decoded", stop.message)
        // Runs any posted updates so the null check below sees readLive's final value.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.readLive.value)
    }

    @Test
    fun theAppUsageChallengeOfAnAppIsTheFirstIncrementalOneAmongTheOfferChallenges() {
        val viewModel = viewModel()
        val wanted = Challenge(id = "2", appId = "com.game", challengeType = "app_usage", incrementalUsage = 30)
        // Id 0 has the wrong type and id 1 has no incremental usage, so id 2 comes first; id 3
        // also matches but comes later.
        viewModel.postDetail(ChallengeGroup(offerChallenges = listOf(
            Challenge(id = "0", appId = "com.game", challengeType = "install", incrementalUsage = 30),
            Challenge(id = "1", appId = "com.game", challengeType = "app_usage"),
            wanted,
            Challenge(id = "3", appId = "com.game", challengeType = "app_usage", incrementalUsage = 60)
        ), challenges = listOf(Challenge(id = "4", appId = "com.other", challengeType = "app_usage", incrementalUsage = 5))))
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(wanted, viewModel.findByAppId(App(bundle = "com.game")))
        // Only the offer challenges are searched.
        assertNull(viewModel.findByAppId(App(bundle = "com.other")))
    }
}
