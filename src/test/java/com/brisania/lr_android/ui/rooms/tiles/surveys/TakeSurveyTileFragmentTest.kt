package com.brisania.lr_android.ui.rooms.tiles.surveys

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import account.FeatureFlag
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.rewarded_play.R
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.OrchestratorPage
import com.minolin.tapsdk.webview.TRWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.surveys.MinoLinServiceStandIn

/**
 * The take-survey tile, as the surveys room places it in its tile host, with its activity view models (the surveys' view model, the main view model for
 * the member's "surveys" flag), shows a button for each
 * provider whose survey is available (MinoLin's stand-in offers one) and its tap opens that
 * provider's survey wall; a locked tile shows the provider but its button opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TakeSurveyTileFragmentTest {
    private lateinit var backend: StandInBackend
    private val minoLin = MinoLinServiceStandIn(apiToken = "YOUR_MINOLIN_API_TOKEN")
    private val page = OrchestratorPage(minoLin.address)

    private val tiles = object : TilesHelper {
        override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
    }

    @Before
    fun start() {
        backend = StandInBackend()
        MinoLin.orchestrator = null
    }

    @After
    fun stop() {
        backend.stop()
        minoLin.close()
    }

    private fun openTile(surveysFlag: String, ready: Boolean = true): Pair<AppCompatActivity, TakeSurveyTileFragment> {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-survey-$surveysFlag")
        member.featureFlags.add(FeatureFlag("surveys", surveysFlag))
        userManager.setMember(member)
        val repository = backend.repository(userManager)
        val surveys = SurveysViewModel(userManager, EventTracker(), repository)
        val main = MainViewModel(userManager, application, tiles, repository, storage)
        // the room's place in the graph, holding only the tile host (the room itself stops at the
        // survey list tile's source: SurveysRoomFragmentTest)
        val room = openDestination(R.id.surveyRoomFragment, surveys, main, standIns = mapOf(R.id.surveyRoomFragment to TileHostOnly::class.java))
        val activity = room.requireActivity() as AppCompatActivity

        // the providers start with the activity; MinoLin's service offers a survey
        minoLin.offer(MinoLinServiceStandIn.Survey("earn-center", "s-1", 5, 120f, "points"))
        surveys.launchSurvey("minolin", activity)
        if (ready) page.load()
        surveys.launchSurvey("minolin", activity)
        ShadowLooper.idleMainLooper()

        // the tile as the surveys room adds it to its host once the providers are ready
        val tile = TakeSurveyTileFragment()
        room.childFragmentManager.beginTransaction().add(R.id.take_surveys_host, tile).commitNow()
        return activity to tile
    }

    @Test
    fun theAvailableProvidersButtonOpensItsSurveyWall() {
        val (activity, tile) = openTile("visible")
        val binding = tile.binding!!

        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(View.VISIBLE, binding.minoLinButton.visibility)
        assertEquals(View.GONE, binding.pollfishButton.visibility)
        assertEquals(View.GONE, binding.elviToButton.visibility)

        binding.minoLinButton.performClick()
        page.settle()
        ShadowLooper.idleMainLooper()
        assertEquals(TRWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aProviderThatIsNotReadyShowsNoPlacement() {
        val (_, tile) = openTile("visible", ready = false)

        assertEquals(View.GONE, tile.binding!!.minoLinButton.visibility)
    }

    @Test
    fun aLockedTileShowsTheProviderButItsButtonOpensNothing() {
        val (activity, tile) = openTile("locked")
        val binding = tile.binding!!

        assertEquals(View.VISIBLE, binding.minoLinButton.visibility)
        binding.minoLinButton.performClick()
        page.settle()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/** The surveys room's tile host alone. */
class TileHostOnly : Fragment() {
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): View =
        android.widget.FrameLayout(inflater.context).apply { id = R.id.take_surveys_host }
}
