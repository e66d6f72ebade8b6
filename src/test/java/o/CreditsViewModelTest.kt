package o

import app.repositoryForTests
import com.brisania.lr_android.onboarding.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Credits: the view model fetches once, when it is made, through the repository (built the way
 * ApiModule builds it, against the backend stand-in). The fetch's service call fills its api key
 * from the hidden-string decoder, so the fetch stops there before any request: the stop is logged
 * and no result is posted.
 */
@RunWith(RobolectricTestRunner::class)
class CreditsViewModelTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theFetchOnCreationStopsAtTheHiddenApiKeyAndPostsNothing() {
        ShadowLog.clear()
        val credits = CreditsViewModel(repositoryForTests(), RuntimeEnvironment.getApplication())
        ShadowLooper.idleMainLooper()

        assertNull(credits.result.value)
        val stop = ShadowLog.getLogs().single { it.type == android.util.Log.ERROR && it.throwable != null }
        assertEquals("hidden string not decoded", stop.throwable.message)
    }
}
