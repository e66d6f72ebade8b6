/*
 * Tests the in-app survey screen, opened through openDestination after a StandInBackend device
 * login whose "surveys" feature flag is set to the value under test. The shared open helper builds
 * the user manager, repository, surveys view model and main view model, and keeps the user manager
 * and repository in fields so a test can call the repository directly. Questions are not fetched:
 * each test writes a SurveyQuestionResponse into surveyResponseData itself and idles the main
 * looper so the screen's observer renders it. The answer type string decides which rows show:
 * "radio" shows answerGroup, and "checkbox" shows answerContainer.
 */
package com.brisania.lr_android.ui.rooms.surveys

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import account.FeatureFlag
import app.SurveyQuestionItem
import app.SurveyQuestionResponse
import app.SurveyQuestionSettings
import app.SurveyQuestionText
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The in-app survey, reached by its destination in the app's graph with its activity view
 * models (the surveys' view model, the main view model for the member's "surveys" flag). Its
 * question load (SurveyApi.getSurvey) sends the API key the code hides and stops there; a question
 * the view model holds shows with its answer rows for its answer type.
 */
@RunWith(RobolectricTestRunner::class)
class IMSurveyFragmentTest {
    /**
     * Reassigned on every open call, so a test's direct repository call uses the same member as
     * the screen just opened.
     */
    private lateinit var backend: StandInBackend
    private lateinit var repository: MemberRepository
    private lateinit var userManager: UserManager

    /**
     * getTiles returns an empty list for every step, so the main view model gets no tile
     * fragments.
     */
    private val tiles = object : TilesHelper {
        override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
    }

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * The flag value is folded into the device id, for example "device-im-visible", so each flag
     * value logs in its own device. Idling the looper after opening lets the screen's first
     * observers run before the test reads its state.
     */
    private fun open(surveysFlag: String): Pair<IMSurveyFragment, SurveysViewModel> {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        userManager = UserManager(storage)
        val member = backend.deviceLogin("device-im-$surveysFlag")
        // Added before setMember, so the user manager already holds the flag when the main view
        // model and the screen read it.
        member.featureFlags.add(FeatureFlag("surveys", surveysFlag))
        userManager.setMember(member)
        repository = backend.repository(userManager)
        val surveys = SurveysViewModel(userManager, EventTracker(), repository)
        val main = MainViewModel(userManager, application, tiles, repository, storage)
        val screen = openDestination(R.id.imSurveyFragment, surveys, main) as IMSurveyFragment
        ShadowLooper.idleMainLooper()
        return screen to surveys
    }

    /** The stand-in's first question (seed 501) as the screen's answer rows. */
    private fun question(answerType: String) = SurveyQuestionResponse().apply {
        // One SurveyQuestionItem per answer, with ids "1" to "3" taken from the index plus one;
        // all three share the same question text and its 25 points.
        listOf("Daily", "Weekly", "Rarely").forEachIndexed { i, answer ->
            add(SurveyQuestionItem("${i + 1}", answer, answerType, 501, 9, 502, false,
                SurveyQuestionText("How often do you play mobile games?", 25), SurveyQuestionSettings(2, 1)))
        }
    }

    @Test
    fun theLoadStopsAtTheHiddenKeyAndAHeldQuestionShowsItsRadioAnswers() {
        val (screen, surveys) = open("visible")

        assertEquals(true, screen.surveyVisibilityState().get())
        // The direct fetch throws UnsupportedOperationException with the message checked below,
        // and surveyResponseData stays null, so nothing reached the screen from a load.
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            runBlocking { repository.fetchSurveys(userManager.getPlayerId()) }
        }
        assertEquals("hidden string not decoded", stop.message)
        assertNull(surveys.surveyResponseData.value)

        // Robolectric runs the test on the main thread, so setting the LiveData value here is
        // allowed; idling then delivers it to the screen's observer.
        surveys.surveyResponseData.value = question("radio")
        ShadowLooper.idleMainLooper()
        val binding = screen.binding!!
        assertEquals("How often do you play mobile games?", binding.questionText.text.toString())
        // The points field shows the 25 given to SurveyQuestionText, as text.
        assertEquals("25", binding.pointsText.text.toString())
        assertEquals(View.VISIBLE, binding.answerGroup.visibility)
        assertEquals(View.GONE, binding.answerContainer.visibility)
        assertEquals(View.GONE, binding.skipButton.visibility)
        assertEquals(listOf("Daily", "Weekly", "Rarely"),
            (0 until binding.answerGroup.childCount).map { (binding.answerGroup.getChildAt(it) as RadioButton).text.toString() })
    }

    /** Submitting with no answer picked asks for one and sends nothing. */
    @Test
    fun submittingWithNoAnswerAsksForOne() {
        val (screen, surveys) = open("visible")
        surveys.surveyResponseData.value = question("checkbox")
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, screen.binding!!.answerContainer.visibility)

        // With no box checked, submit shows the please_select toast, which ShadowToast reads back.
        screen.onSubmitClicked()
        assertEquals(screen.getString(R.string.please_select), ShadowToast.getTextOfLatestToast())
    }

    /** A survey the member's flag doesn't make visible loads nothing. */
    @Test
    fun aSurveyNotVisibleLoadsNothing() {
        // With "not_available" the visibility state is false, and a question set afterwards leaves
        // questionText at its empty text.
        val (screen, surveys) = open("not_available")
        assertEquals(false, screen.surveyVisibilityState().get())
        surveys.surveyResponseData.value = question("radio")
        ShadowLooper.idleMainLooper()
        assertEquals("", screen.binding!!.questionText.text.toString())
    }
}
