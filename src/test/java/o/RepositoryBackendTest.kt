/*
 * Builds the ApiRepository from ApiModule's provider functions with one shared OkHttp client.
 * Every base URL is pointed at a RewardsBackend started on loopback through a system property.
 * Each test maps one repository call to its ApiResult: a login that throws before sending, offer
 * and spotlight reads, a survey report, an HTTP 404, an in-body refusal and an unreachable server.
 * The property and DeviceIdentity.deviceId are process-wide, so the teardown clears both to keep
 * the tests independent.
 */
package o

import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The repository, built the way ApiModule builds it, against the backend stand-in that the
 * environment.url setting points the app's base URLs at. The device login through it stops at the
 * services' default api key (the hidden-string decoder); the other calls go to services whose
 * defaults don't reach it.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest {
    /**
     * A var, because the refusal test stops it and starts a new one from a reduced seed.
     */
    private lateinit var backend: RewardsBackend

    @Before
    fun start() {
        backend = RewardsBackend().start()
        // Every test builds its repository after this line, so the property already names this
        // backend's loopback address.
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
        // Several tests assign a device id, and the identity is shared across tests, so it is
        // emptied after each one.
        DeviceIdentity.deviceId = ""
    }

    /**
     * The client is built once per test instance, and all seven APIs of a repository share it.
     */
    private val client by lazy { ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()) }

    private fun repository(): ApiRepository {
        val urls = ApiModule.urls()
        return ApiModule.buildApiRepository(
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

    @Test
    fun aDeviceLoginThroughTheRepositoryStopsAtTheHiddenApiKeyBeforeAnyRequest() {
        DeviceIdentity.deviceId = "device-1"
        val body = AudioAttributesImplBaseParcelizer(apiKey = "key", deviceInfo = null, member = Member(firstName = "Ann"))
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            // runBlocking waits for the suspend call, so its exception surfaces inside
            // assertThrows.
            runBlocking { repository().loadWithBase("", "correlation-1", 0L, body) }
        }
        assertEquals("hidden string not decoded", stop.message)

        // The stand-in saw no login: this device's first login, posted to it over plain HTTP, is its first check-in.
        val connection = URL("${backend.url}api/v4/login/device_id?device_id=device-1&program_id=rewarded-play").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        val reply = connection.inputStream.reader().readText()
        assertTrue(reply, reply.contains("\"checkin_count\":\"1\""))
    }

    @Test
    fun anOfferAndTheSpotlightOfferArriveAsTheOfferModel() {
        DeviceIdentity.deviceId = "device-4"
        val repository = repository()
        // Offer 102 comes from the seed. The spotlight route answers the first seeded offer marked
        // featureable.
        assertEquals("Word Builder", runBlocking { repository.write("102") }.data?.offer?.displayTitle)
        val spotlight = runBlocking { repository.loadWithParams("Bearer none", "4", "4") }
        assertEquals("com.example.puzzle", spotlight.data?.offer?.appDetails?.packageName)
    }

    @Test
    fun aSurveyBlackoutReportComesBackAsSuccess() {
        // The backend records the report and answers 200, and the repository turns that into
        // Success.
        val result = runBlocking { repository().readMulti("5", "too_many", "survey", "7", "inmo") }
        assertTrue(result is ApiResult.Success)
    }

    @Test
    fun anHttpErrorBecomesAnErrorWithItsCodeAndTheBodyAsMessage() {
        // The backend answers 404 for an offer id it does not hold. The repository keeps that code
        // and passes the raw body, which holds "offer not found", as the message.
        val result = runBlocking { repository().write("999") }
        assertTrue(result is ApiResult.Error)
        assertEquals(404, result.errorCode)
        assertTrue(result.message, result.message!!.contains("offer not found"))
    }

    @Test
    fun aRefusalInTheApiResponseBecomesAnErrorWithTheMessageForItsCode() {
        // A stand-in whose offers hold no spotlight offer refuses the spotlight call with 404.
        backend.stop()
        // The spotlight path is not in the backend's bare list, so its 404 returns as HTTP 200
        // with error 404 in the body. The repository reports that code with its own "Not found"
        // text, not the body's message.
        backend = RewardsBackend(RewardsBackend.loadSeed().apply { remove("offers") }).start()
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
        DeviceIdentity.deviceId = "device-2"
        val result = runBlocking { repository().loadWithParams("Bearer none", "2", "2") }
        assertTrue(result is ApiResult.Error)
        assertEquals(404, result.errorCode)
        assertEquals("Not found", result.message)
    }

    @Test
    fun anUnreachableBackendBecomesError499() {
        // The repository is built while the server runs and the server is stopped afterwards, so
        // the call fails at the connection. The repository reports such a failure as code 499.
        val repository = repository()
        backend.stop()
        val result = runBlocking { repository.write("102") }
        assertTrue(result is ApiResult.Error)
        assertEquals(499, result.errorCode)
    }
}
