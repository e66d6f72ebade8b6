package o

import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import kotlinx.coroutines.runBlocking
import app.OnboardingStepFeatureData
import app.TermsOfUseAgreementData
import model.TermsOfUseAcceptance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The repository and the device login, built the way ApiModule builds them, against the backend
 * stand-in that the environment.url setting points the app's base URLs at.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest {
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
        AppsFlyerLib.deviceId = ""
    }

    private val client by lazy { ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()) }

    private fun repository(): ViewModelProvider {
        val urls = ApiModule.urls()
        return ApiModule.buildViewModelProvider(
            ApiModule.provideLouderService(ApiModule.provideLouderApi(client, urls)),
            ApiModule.provideEngageService(ApiModule.provideEngageApi(client, urls)),
            ApiModule.provideEventService(ApiModule.provideEventApi(client, urls)),
            ApiModule.provideMessagesService(ApiModule.provideMessagesApi(client, urls)),
            ApiModule.provideInfluenceService(ApiModule.provideInfluenceApi(client, urls)),
            ApiModule.providePostbackService(ApiModule.providePostbackApi(client, urls)),
            ApiModule.provideSurveyService(ApiModule.provideSurveyApi(client, urls)),
            Any()
        )
    }

    /** Logs the device in through the repository, the device id going where the app's start code puts it. */
    private fun login(deviceId: String, firstName: String) = runBlocking {
        AppsFlyerLib.deviceId = deviceId
        val body = AudioAttributesImplBaseParcelizer(apiKey = "key", deviceInfo = null, member = Member(firstName = firstName))
        repository().loadWithBase("", "correlation-1", 0L, body).data!!.data!!.member!!
    }

    @Test
    fun newDeviceLogsInAgreesToTheLatestTermsAndIsKnownAgain() {
        val member = login("device-1", "Ann")
        val playerId = member.playerId.toString()
        val memberId = member.id.toString()
        val steps = member.features.first { it.slug == "onboarding_steps" }.featureData as OnboardingStepFeatureData
        assertEquals(listOf("open", "open", "open"), steps.items.map { it.status })
        val repository = repository()
        assertTrue(runBlocking { repository.loadStyle("Bearer ${member.jwt}", playerId, memberId) } is ApiResult.Success)

        val terms = runBlocking { repository.fetchWebContent() }
        assertTrue(terms is ApiResult.Success)
        assertEquals("Terms of use and privacy", terms.data?.title)
        assertEquals(true, runBlocking { repository.IconCompatParcelizer(playerId) }.data?.needed)

        val agreed = runBlocking {
            repository.loadWithLambda(
                "Bearer ${member.jwt}", playerId, memberId,
                TermsOfUseAgreementData(TermsOfUseAcceptance(terms.data!!.id!!.toInt(), playerId))
            )
        }
        assertTrue(agreed is ApiResult.Success)
        assertEquals(false, runBlocking { repository.IconCompatParcelizer(playerId) }.data?.needed)

        val again = login("device-1", "Someone else")
        assertEquals(member.id, again.id)
        assertEquals("Ann", again.firstName)
        assertEquals(member.jwt, again.jwt)
    }

    @Test
    fun aRedemptionCreatedThroughTheRepositoryIsListedAndReadBackById() {
        val member = login("device-3", "Cy")
        val auth = "Bearer ${member.jwt}"
        val playerId = member.playerId.toString()
        val memberId = member.id.toString()
        val repository = repository()
        val request = RedemptionRequest().apply { prizeType = "GiftCard" }
        assertTrue(runBlocking { repository.a(auth, playerId, memberId, request, "1", 0L) } is ApiResult.Success)

        val listed = runBlocking { repository.read(auth, playerId, memberId, 0L) }
        assertEquals(1, listed.data?.data?.redemptions?.size)
        assertEquals(false, listed.data?.data?.hasArchivedRedemptions)
        assertEquals("GiftCard", runBlocking { repository.write("1", auth, playerId, memberId) }.data?.data?.prizeType)
    }

    @Test
    fun anOfferAndTheSpotlightOfferArriveAsTheOfferModel() {
        val member = login("device-4", "Di")
        val repository = repository()
        assertEquals("Word Builder", runBlocking { repository.write("102") }.data?.offer?.displayTitle)
        val spotlight = runBlocking { repository.loadWithParams("Bearer ${member.jwt}", member.playerId.toString(), member.id.toString()) }
        assertEquals("com.example.puzzle", spotlight.data?.offer?.appDetails?.packageName)
    }

    @Test
    fun aSurveyBlackoutReportComesBackAsSuccess() {
        val member = login("device-5", "Ed")
        val result = runBlocking { repository().readMulti(member.playerId.toString(), "too_many", "survey", "7", "inmo") }
        assertTrue(result is ApiResult.Success)
    }

    @Test
    fun anHttpErrorBecomesAnErrorWithItsCodeAndTheBodyAsMessage() {
        val result = runBlocking { repository().loadStyle("Bearer none", "404404", "404404") }
        assertTrue(result is ApiResult.Error)
        assertEquals(404, result.errorCode)
        assertTrue(result.message, result.message!!.contains("member not found"))
    }

    @Test
    fun aRefusalInTheApiResponseBecomesAnErrorWithTheMessageForItsCode() {
        val member = login("device-2", "Bo")
        val result = runBlocking {
            repository().loadWithFlag("999", "Bearer ${member.jwt}", member.playerId.toString(), member.id.toString(), true)
        }
        assertTrue(result is ApiResult.Error)
        assertEquals(404, result.errorCode)
        assertEquals("Not found", result.message)
    }

    @Test
    fun anUnreachableBackendBecomesError499() {
        val repository = repository()
        backend.stop()
        val result = runBlocking { repository.fetchWebContent() }
        assertTrue(result is ApiResult.Error)
        assertEquals(499, result.errorCode)
    }
}
