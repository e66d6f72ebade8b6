package com.brisania.lr_android.viewmodels

import account.EarnPointsConfig
import o.GiftCard
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import kotlinx.coroutines.runBlocking
import o.AudioAttributesImplBaseParcelizer
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A member redeems a gift card through the redemption view model against the backend stand-in:
 * with enough points the stand-in records the redemption, the points drop and the view model's
 * list holds it; with too few the backend's refusal reaches the callback and no points go.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionViewModelTest {
    private lateinit var backend: RewardsBackend

    @Before
    fun start() {
        backend = RewardsBackend().start()
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    private val client by lazy { ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()) }

    private fun repository(userManager: UserManager): MemberRepository {
        val urls = ApiModule.urls()
        val webViewFragment = ApiModule.provideLouderService(ApiModule.provideLouderApi(client, urls))
        val provider = ApiModule.buildViewModelProvider(
            webViewFragment,
            ApiModule.provideEngageService(ApiModule.provideEngageApi(client, urls)),
            ApiModule.provideEventService(ApiModule.provideEventApi(client, urls)),
            ApiModule.provideMessagesService(ApiModule.provideMessagesApi(client, urls)),
            ApiModule.provideInfluenceService(ApiModule.provideInfluenceApi(client, urls)),
            ApiModule.providePostbackService(ApiModule.providePostbackApi(client, urls)),
            ApiModule.provideSurveyService(ApiModule.provideSurveyApi(client, urls)),
            Any()
        )
        return MemberRepository(provider, ApiModule.provideApiService(client, urls), userManager, webViewFragment)
    }

    /** Logs a new device in at the stand-in and credits the member the given points. */
    private fun memberWithPoints(points: Int): Member {
        val member = runBlocking {
            ApiModule.provideApiService(client, ApiModule.urls()).loginByDeviceId(
                auth = "", ts = "correlation-1", ds = 0L,
                body = AudioAttributesImplBaseParcelizer(apiKey = "key", deviceInfo = null,
                    member = Member(firstName = "Ann", homeCountry = "US", liveUpdateVersion = "1")),
                adid = "ad-1", deviceId = "device-1", tz = "UTC", dt = 0, conn = "wifi", platform = "android", pv = "15",
                pId = "rewarded-play", pSlug = "rewarded-play", bv = "12.11.1", apiKey = "key"
            ).data!!.data!!.member!!
        }
        client.newCall(Request.Builder().url(backend.url + "rewards")
            .post(FormBody.Builder().add("member_id", member.id.toString()).add("points", points.toString()).build())
            .build()).execute().close()
        return member.apply { memberId = id; prizeVariant = EarnPointsConfig() }
    }

    private fun pointsAtBackend(repository: MemberRepository, member: Member): Int? =
        runBlocking { repository.fetchMember(member.memberId!!) }.data?.points

    private fun redeem(viewModel: RedemptionViewModel, prize: GiftCard): String? {
        var outcome: String? = null
        viewModel.saveRedemption(prize, emptyList(), 0, object : RedemptionViewModel.SaveRedemptionCallback {
            override fun onSuccess() {
                outcome = "redeemed"
            }

            override fun onError6(errorMessage: String?) {
                outcome = "refused: $errorMessage"
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
        return outcome
    }

    @Test
    fun enoughPointsRedeemTheGiftCardAndTooFewAreRefused() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val repository = repository(userManager)
        val member = memberWithPoints(6000)
        userManager.storeMember(member)
        val viewModel = RedemptionViewModel(userManager, repository, application)
        val giftCard = GiftCard().apply { id = "401"; points = 5000; prizeType = "Giftcard" }

        assertEquals("redeemed", redeem(viewModel, giftCard))
        assertEquals(1000, pointsAtBackend(repository, member))
        assertEquals(1, viewModel.getRedemptionsLiveData().value?.size)

        val refused = redeem(viewModel, giftCard)
        assertTrue(refused, refused!!.startsWith("refused: "))
        assertEquals(1000, pointsAtBackend(repository, member))
        assertEquals(1, viewModel.getRedemptionsLiveData().value?.size)
    }
}
