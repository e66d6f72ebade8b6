/*
 * Runs the GoalRewardsTileFragment MinoLin helper against the survey service served by
 * MinoLinServiceStandIn, driven through an OrchestratorPage on that service's address. The test
 * offers one survey, initializes the helper for a player, then loads, shows and completes it. The
 * tracker records each event as "event:provider", so the final list shows the order in which the
 * surveys' model received them.
 */
package o

import android.app.Activity
import android.os.Looper
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.OrchestratorPage
import com.minolin.tapsdk.webview.TRWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import standin.surveys.MinoLinServiceStandIn

/**
 * The app's MinoLin helper against the survey service's stand-in: the earn-center placement the
 * service offers can be shown, opening it shows the survey wall, and the survey's opening, reward
 * and closing reach the surveys' view model as MinoLin's events.
 */
@RunWith(RobolectricTestRunner::class)
class GoalRewardsTileFragmentTest {
    /**
     * The service holds the surveys that offer() adds, and it is closed in stop().
     */
    private val service = MinoLinServiceStandIn(apiToken = "YOUR_MINOLIN_API_TOKEN")
    private val page = OrchestratorPage(service.address)
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    /**
     * The label is ignored and only each event's "provider" parameter is kept.
     */
    private val tracker = object : EventTracker() {
        override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) {
            events += "$event:${params["provider"]}"
        }
    }

    private fun surveys(): UsedRewardsTileFragment {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val louderService = retrofit.create(LouderService::class.java)
        val provider = ApiRepository(
            louderService, retrofit.create(EngageService::class.java),
            retrofit.create(app.TrackApi::class.java), retrofit.create(MessagesService::class.java),
            retrofit.create(InfluenceService::class.java), retrofit.create(PostbackService::class.java),
            retrofit.create(app.SurveyApi::class.java)
        )
        val repository = MemberRepository(provider, retrofit.create(ApiService::class.java), userManager, louderService)
        return UsedRewardsTileFragment(repository, userManager, tracker)
    }

    @Before
    fun start() {
        // MinoLin.orchestrator is static. Clearing it keeps an earlier test's orchestrator from
        // being reused.
        MinoLin.orchestrator = null
        // setup() takes the activity through create, start and resume, so it can start others.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() = service.close()

    @Test
    fun theOfferedSurveyOpensAndItsRewardAndClosingReachTheSurveys() {
        service.offer(MinoLinServiceStandIn.Survey("earn-center", "s-1", 5, 120f, "points"))
        val minoLin = GoalRewardsTileFragment(surveys())

        // The helper is initialized before page.load(), and content can be shown only after the
        // load.
        minoLin.initialize(activity, "player-7")
        page.load()
        assertTrue(minoLin.canShowContent())

        minoLin.showContent()
        page.settle()
        // showContent starts TRWebViewActivity. The test builds that activity from the same intent
        // and idles the main looper before completing the survey.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TRWebViewActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(TRWebViewActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        page.completeSurvey("earn-center")

        assertEquals(listOf("survey_opened:minolin", "survey_completed:minolin", "survey_dismissed:minolin"), events)
        // Once its survey is completed, the placement has nothing left to show.
        assertFalse(minoLin.canShowContent())
    }
}
