/*
 * Drives RedemptionViewModel against a local RewardsBackend that each test starts afresh, with the
 * member repository wired from the same ApiModule provider functions used elsewhere. A test logs a
 * device in and credits it points over plain HTTP, then seeds redemptions straight at the backend.
 * It then builds the view model on a UserManager that already holds that member. Each view-model
 * call is started inside await, which pumps the Robolectric main looper until the callback
 * answers. The backend URL goes into a system property set in start and cleared in stop, so
 * requests made in between are aimed at that server.
 */
package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.BaseApplication
import account.EarnPointsConfig
import o.GiftCard
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.stubs.backend.RewardsBackend
import com.google.gson.JsonParser
import interceptors.EnvironmentSelectionInterceptor
import kotlinx.coroutines.runBlocking
import o.AudioAttributesImplBaseParcelizer
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The redemption view model against the backend stand-in. The member's redemptions are listed
 * (gear left out). Creating a redemption and cancelling one go to services whose api key is the
 * hidden default (LouderService.hiddenApiKey, decoding nothing), so both stop there: the
 * callbacks report the failure and the stand-in keeps the member's points and redemptions.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionViewModelTest {
    /**
     * lateinit because JUnit makes a new test instance and runs start for each test, so members
     * and redemptions seeded in one test never reach another.
     */
    private lateinit var backend: RewardsBackend

    @Before
    fun start() {
        // start() returns the running backend, and its url is only read after this call.
        backend = RewardsBackend().start()
        // The property is set before any request is made, because client is lazy and is first
        // touched inside a test method.
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        // Cleared after each test so later test classes do not pick up the URL of a stopped
        // server.
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    /**
     * Built on first use, after start, and then shared by repository, memberWithPoints,
     * pointsAtBackend and redemptionAtBackend within one test.
     */
    private val client by lazy { ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()) }

    /**
     * Each service gets the same client and urls, so every call the view model makes goes to the
     * same backend as the test's own HTTP calls.
     */
    private fun repository(userManager: UserManager): MemberRepository {
        val urls = ApiModule.urls()
        // The same louderService instance goes both into the api repository and into
        // MemberRepository's last argument.
        val louderService = ApiModule.provideLouderService(ApiModule.provideLouderApi(client, urls))
        val provider = ApiModule.buildApiRepository(
            louderService,
            ApiModule.provideEngageService(ApiModule.provideEngageApi(client, urls)),
            ApiModule.provideEventService(ApiModule.provideEventApi(client, urls)),
            ApiModule.provideMessagesService(ApiModule.provideMessagesApi(client, urls)),
            ApiModule.provideInfluenceService(ApiModule.provideInfluenceApi(client, urls)),
            ApiModule.providePostbackService(ApiModule.providePostbackApi(client, urls)),
            ApiModule.provideSurveyService(ApiModule.provideSurveyApi(client, urls)),
            Any()
        )
        return MemberRepository(provider, ApiModule.provideApiService(client, urls), userManager, louderService)
    }

    /** Logs a new device in at the stand-in and credits the member the given points. */
    private fun memberWithPoints(points: Int): Member {
        // loginByDeviceId is called inside runBlocking, and the !! chain fails the test with an
        // exception if the login answer has no member.
        val member = runBlocking {
            ApiModule.provideApiService(client, ApiModule.urls()).loginByDeviceId(
                auth = "", ts = "correlation-1", ds = 0L,
                body = AudioAttributesImplBaseParcelizer(apiKey = "key", deviceInfo = null,
                    member = Member(firstName = "Ann", homeCountry = "US", liveUpdateVersion = "1")),
                adid = "ad-1", deviceId = "device-1", tz = "UTC", dt = 0, conn = "wifi", platform = "android", pv = "15",
                pId = "rewarded-play", pSlug = "rewarded-play", bv = "12.11.1", apiKey = "key"
            ).data!!.data!!.member!!
        }
        // Credits the points with a form post to rewards. The response is closed unread, so a
        // refused credit only shows up later as a wrong balance.
        client.newCall(Request.Builder().url(backend.url + "rewards")
            .post(FormBody.Builder().add("member_id", member.id.toString()).add("points", points.toString()).build())
            .build()).execute().close()
        // Copies id into memberId and sets a fresh EarnPointsConfig before viewModel stores this
        // member.
        return member.apply { memberId = id; prizeVariant = EarnPointsConfig() }
    }

    /** The member's points as the stand-in holds them (read over plain HTTP: the repository's member read goes through the hidden api key too). */
    private fun pointsAtBackend(member: Member): Int =
        client.newCall(Request.Builder().url(backend.url + "api/v3/member/attributes.json?member_id=" + member.id).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("points").asInt }

    /** Waits, running the main looper, until the view model's callback has answered. */
    private fun <T> await(start: (MutableList<T>) -> Unit): T? {
        // Every callback answer is collected, and only the first one is returned.
        val outcome = mutableListOf<T>()
        start(outcome)
        // Gives up after 10 seconds, which at 10 ms per round is about 1000 looper passes. On
        // timeout it returns null, which then fails the caller's assertEquals.
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // One more pass after the answer, so anything the view model posted alongside its
        // callback, such as a LiveData value, is delivered before the assertions read it.
        ShadowLooper.idleMainLooper()
        return outcome.firstOrNull()
    }

    /** A redemption made at the stand-in directly, as the backend would hold one. */
    private fun redemptionAtBackend(member: Member, vararg fields: Pair<String, String>) {
        // member_id is always sent, followed by the given pairs in order; with no pairs only
        // member_id goes.
        val form = FormBody.Builder().add("member_id", member.id.toString())
        fields.forEach { (name, value) -> form.add(name, value) }
        // The response is closed unread, just as with the point credit.
        client.newCall(Request.Builder().url(backend.url + "api/v3/redemptions").post(form.build()).build()).execute().close()
    }

    private fun viewModel(member: Member): RedemptionViewModel {
        // UserManager sits on the Robolectric application's shared preferences, and the member is
        // stored before the view model is built.
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.storeMember(member)
        // The cast needs the test application to be a BaseApplication; otherwise it throws
        // ClassCastException.
        return RedemptionViewModel(userManager, repository(userManager), application as BaseApplication)
    }

    @Test
    fun theMembersRedemptionsAreListedWithoutGear() {
        // 6000 points are credited.
        val member = memberWithPoints(6000)
        // One Giftcard redemption for prize 401 and one Gear redemption of 100 points, so the
        // expected list ["401"] shows the Gear entry left out.
        redemptionAtBackend(member, "prize_id" to "401", "prize_type" to "Giftcard")
        redemptionAtBackend(member, "prize_type" to "Gear", "points" to "100")
        val viewModel = viewModel(member)

        val listed = await<List<o.TwoStatePreference>> { out ->
            viewModel.fetchRedemptions(object : RedemptionViewModel.RedemptionsCallback {
                override fun onRedemptions(redemptions: List<o.TwoStatePreference>) {
                    out.add(redemptions)
                }
            })
        }
        // The callback's list and the LiveData value must both hold only prize 401.
        assertEquals(listOf("401"), listed?.map { it.prizeId })
        assertEquals(listOf("401"), viewModel.getRedemptionsLiveData().value?.map { it.prizeId })
    }

    @Test
    fun creatingAndCancellingStopAtTheServicesHiddenApiKey() {
        val member = memberWithPoints(6000)
        redemptionAtBackend(member, "prize_id" to "401", "prize_type" to "Giftcard")
        val viewModel = viewModel(member)
        // The gift card asks for 10000 points, against the 6000 credited.
        val giftCard = GiftCard().apply { id = "402"; points = 10000; prizeType = "Giftcard" }

        val saved = await<String> { out ->
            viewModel.saveRedemption(giftCard, emptyList(), 0, object : RedemptionViewModel.SaveRedemptionCallback {
                override fun onSuccess() {
                    out.add("redeemed")
                }

                override fun onError6(errorMessage: String?) {
                    out.add("refused: $errorMessage")
                }
            })
        }
        // The callback's exact error text is checked, so any change in the view model's message
        // breaks this test.
        assertEquals("refused: Unable to create redemption", saved)

        // The selection is id 1 at 5000 points, and the idle runs anything the setter posted
        // before cancelRedemption reads it.
        viewModel.setSelectedRedemption(o.TwoStatePreference().apply { id = "1"; points = 5000 })
        ShadowLooper.idleMainLooper()
        val cancelled = await<String> { out ->
            viewModel.cancelRedemption(object : RedemptionViewModel.CancelRedemptionCallback {
                override fun onSuccess() {
                    out.add("cancelled")
                }

                override fun onError() {
                    out.add("error")
                }
            })
        }
        // The failed cancel answers through onError, not onSuccess.
        assertEquals("error", cancelled)
        // The balance read straight from the backend must be exactly 1000 once both the save and
        // the cancel have failed.
        assertEquals(1000, pointsAtBackend(member))
    }
}
