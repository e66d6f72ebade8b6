/*
 * Exercises the survey view model, UsedRewardsTileFragment, with a StandInBackend repository and
 * two local survey services. Each provider is judged by the activity intent it starts on a
 * Robolectric activity. The first opens its reward center directly. The second needs, in order: a
 * placement call, the service page's load, a second placement call, and a settle before the intent
 * is read.
 */
package o

import android.app.Activity
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import elvito.com.elvito.ElviTo
import elvito.com.elvito.RewardCenterActivity
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.OrchestratorPage
import com.minolin.tapsdk.webview.TRWebViewActivity
import standin.surveys.MinoLinServiceStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.surveys.ElviToServiceStandIn

/**
 * The survey commands on the surveys' view model: ElviTo's opens its reward center; MinoLin's
 * placement starts the SDK for the player and opens its survey wall from the service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ShowProviderSurveyTest {
    /**
     * This key matches the one passed to init in the test.
     */
    private val service = ElviToServiceStandIn(apiKey = "key-1")
    private val backend = StandInBackend()

    @After
    fun stop() {
        // Clearing the property keeps the closed service's address out of later tests in the same
        // process.
        System.clearProperty(ElviTo.URL_PROPERTY)
        service.close()
        backend.stop()
    }

    private fun surveys(): UsedRewardsTileFragment {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        return UsedRewardsTileFragment(backend.repository(userManager), userManager, EventTracker())
    }

    @Test
    fun elviToOpensItsRewardCenterAndMinoLinsPlacementItsSurveyWall() {
        // The URL is set before init, so the service's local address is in place when the SDK
        // starts.
        System.setProperty(ElviTo.URL_PROPERTY, service.address)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ElviTo.initWithApiKeyAndUserIdAndActivityContext("key-1", "user-7", activity)
        val surveys = surveys()

        runBlocking { surveys.showProviderSurvey("elvito") }
        assertEquals(RewardCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // MinoLin's placement for the player starts its SDK; once the service's page runs, the
        // placement opens the survey wall
        val minoLin = MinoLinServiceStandIn(apiToken = "YOUR_MINOLIN_API_TOKEN")
        try {
            minoLin.offer(MinoLinServiceStandIn.Survey("earn-center", "s-1", 5, 120f, "points"))
            // Starting from no orchestrator makes the first placement call below the one that
            // starts the SDK for player 7.
            MinoLin.orchestrator = null
            runBlocking { surveys.showPlacementFromSearch(activity, "7") }
            val page = OrchestratorPage(minoLin.address)
            page.load()
            // The second placement call comes only after the page has loaded. settle then lets the
            // wall's launch run before the started intent is read.
            runBlocking { surveys.showPlacementFromDescription(activity, "7") }
            page.settle()
            assertEquals(TRWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            // Closing in finally shuts the local service even when an assertion fails.
            minoLin.close()
        }
    }
}
