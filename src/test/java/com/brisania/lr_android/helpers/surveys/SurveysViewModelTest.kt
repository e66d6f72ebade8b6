package com.brisania.lr_android.helpers.surveys

import android.app.Activity
import android.os.Looper
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.OrchestratorPage
import com.minolin.tapsdk.webview.TRWebViewActivity
import elvito.com.elvito.ElviTo
import o.ApiService
import o.EngageService
import o.PostbackService
import o.InfluenceService
import o.ApiRepository
import o.LouderService
import o.MessagesService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import standin.surveys.ElviToServiceStandIn
import standin.surveys.MinoLinServiceStandIn

/**
 * The surveys' view model over the three survey SDKs and their stand-ins: only the provider whose
 * service offers a survey to the player is available, and opening its survey goes through its SDK
 * and brings back the reward the service reports, with the survey's return link.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysViewModelTest {
    private val minoLin = MinoLinServiceStandIn(apiToken = "YOUR_MINOLIN_API_TOKEN")
    private val elviTo = ElviToServiceStandIn(apiKey = "key-1")
    private val page = OrchestratorPage(minoLin.address)
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    @Before
    fun start() {
        MinoLin.orchestrator = null
        System.setProperty(ElviTo.URL_PROPERTY, elviTo.address)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() {
        System.clearProperty(ElviTo.URL_PROPERTY)
        minoLin.close()
        elviTo.close()
    }

    private fun viewModel(member: Member = Member(memberId = 3, playerId = 7)): SurveysViewModel {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        userManager.updateMember(member)
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val louderService = retrofit.create(LouderService::class.java)
        val provider = ApiRepository(
            louderService, retrofit.create(EngageService::class.java),
            retrofit.create(app.TrackApi::class.java), retrofit.create(MessagesService::class.java),
            retrofit.create(InfluenceService::class.java), retrofit.create(PostbackService::class.java),
            retrofit.create(app.SurveyApi::class.java)
        )
        val repository = MemberRepository(provider, retrofit.create(ApiService::class.java), userManager, louderService)
        val tracker = object : EventTracker() {
            override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) {
                events += "$event:${params["provider"]}"
            }
        }
        return SurveysViewModel(userManager, tracker, repository)
    }

    @Test
    fun onlyTheProviderWithASurveyIsAvailableAndItsSurveyBringsBackTheReward() {
        minoLin.offer(MinoLinServiceStandIn.Survey("earn-center", "s-1", 5, 120f, "points"))
        elviTo.offerSurveys("7", 1)
        val surveys = viewModel()

        // the app's ElviTo key is a hidden string, not decoded: its start stops there
        surveys.getProviders().forEach {
            if (it == "elvito") assertThrows(UnsupportedOperationException::class.java) { surveys.launchSurvey(it, activity) }
            else surveys.launchSurvey(it, activity)
        }
        page.load()
        // the room starts the providers again each time it is shown
        surveys.launchSurvey("minolin", activity)
        shadowOf(Looper.getMainLooper()).idle()

        // ElviTo has a survey for the player, but it was never started
        assertEquals(listOf("minolin"), surveys.getProviders().filter { surveys.isSurveyAvailable(it) })

        surveys.showSurvey("minolin")
        page.settle()
        Robolectric.buildActivity(TRWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        page.completeSurvey("earn-center")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(120f, surveys.rewardData.value!!.rewardAmount)
        // the survey returns with the link the completion screen posts back: its provider, transaction and amount
        val back = surveys.uriData.value!!
        assertEquals(listOf("minolin", "120"), listOf(back.getQueryParameter("provider"), back.getQueryParameter("amount")))
        assertEquals(surveys.rewardData.value!!.transactionIdentifier, back.getQueryParameter("transaction_id"))
        assertEquals(listOf("survey_opened:minolin", "survey_completed:minolin", "survey_dismissed:minolin"), events)
    }

    @Test
    fun theEntryLinkCarriesThePlayersStateInItsStatePlaceholder() {
        val link = viewModel(Member(memberId = 3, playerId = 7, state = "CA")).replacePlaceholders("https://surveys.example/entry?st=%{state}")
        assertEquals("https://surveys.example/entry?st=%{state=CA}", link)
    }
}
