/*
 * Tests the Retrofit service interfaces against a loopback HttpServer that records each incoming
 * request and answers with canned JSON. Each test sets `reply`, calls one service method through a
 * Retrofit built with the Gson converter, and then checks two things: the recorded method, raw
 * path, raw query, headers and body, and the parsed response. The handler and the test share the
 * recorded fields, so a test sets `reply` before its call and reads the fields only after the call
 * returns. The last test only checks the type that each factory's get() returns.
 */
package o

import app.ApiServiceFactory
import app.SurveyApi
import app.TrackApi
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit services, built with Gson over a loopback server, as their annotations say. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    /**
     * Created fresh in start() and stopped in stop(), so each test gets its own server and port.
     */
    private lateinit var server: HttpServer
    /**
     * These fields are filled by the handler from the latest request. They start as "", so a test
     * that sends nothing sees empty values.
     */
    private var method = ""
    private var path = ""
    private var query = ""
    private var headers = mapOf<String, String>()
    private var body = ""
    /**
     * This JSON is written back for every request, whatever its path, so each test sets it before
     * making its call.
     */
    private var reply = ""

    @Before
    fun start() {
        // Port 0 lets the system pick a free loopback port. retrofit() reads the real port back
        // from server.address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The single "/" context catches every path, so every service's endpoints reach this one
        // handler.
        server.createContext("/") { exchange ->
            method = exchange.requestMethod
            // The raw forms keep percent-encoding, which lets the tests assert "a%2Fb" and "p%201"
            // exactly as they were sent.
            path = exchange.requestURI.rawPath
            // rawQuery is null when the URL has no query. Mapping it to "" keeps the startsWith
            // checks working.
            query = exchange.requestURI.rawQuery ?: ""
            // Only the first value of each header is kept. The JDK Headers map normalizes key case
            // (first letter upper, rest lower), which is why 107 looks up IM-Correlation-Id
            // case-insensitively.
            headers = exchange.requestHeaders.mapValues { it.value.first() }
            // A GET carries no body, so this reads "", as 146 checks.
            body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the UTF-8 byte count, not the character count, so the Content-Length
            // stays right for non-ASCII replies.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // Closing the response stream through use ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        // DeviceIdentity.deviceId is global state that a test sets at 121. Resetting it keeps
        // "dev-9" from leaking into later tests.
        DeviceIdentity.deviceId = ""
    }

    /**
     * The base URL must end in "/" for Retrofit to resolve each service's relative endpoint paths
     * against it.
     */
    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private inline fun <reified T> service(): T = retrofit().create(T::class.java)

    @Test
    fun loginByDeviceIdPostsTheRequestAndParsesTheMember() {
        // The reply nests data twice: an outer envelope with error 0, and an inner data holding
        // member and meta. The snake_case keys are expected to reach fields such as firstName and
        // featureFlags.
        reply = """{"data":{"data":{"member":{"id":7,"guid":"g-7","first_name":"Ann","feature_flags":[{"name":"home_feed","value":"feed_b"}]},"meta":{"success":true}}},"error":0}"""
        val request = AudioAttributesImplBaseParcelizer(apiKey = "key", deviceInfo = null, deviceStatus = 3L, playerId = "p-1")

        // runBlocking is needed because loginByDeviceId is a suspend function.
        val result = runBlocking {
            service<ApiService>().loginByDeviceId(
                auth = "Bearer t", ts = "corr-1", ds = 3L, body = request, adid = "ad-1", deviceId = "dev-1",
                tz = "UTC", dt = 100, conn = "wifi", platform = "android", pv = "15", pId = "rewarded-play",
                pSlug = "rewarded-play", bv = "12.11.1", apiKey = "key"
            )
        }

        assertEquals("POST", method)
        assertEquals("/api/v4/login/device_id", path)
        assertEquals("Bearer t", headers["Authorization"])
        assertEquals("corr-1", headers.entries.first { it.key.equals("IM-Correlation-Id", true) }.value)
        // Only the first five query parameters are pinned, in this order. The rest follow them.
        assertTrue(query, query.startsWith("device_status=3&advertising_id=ad-1&device_id=dev-1&time_zone=UTC&device_time=100"))
        // contains, rather than an exact match, means field order and other fields in the JSON
        // body do not matter.
        assertTrue(body, body.contains("\"api_key\":\"key\"") && body.contains("\"player_id\":\"p-1\"") && body.contains("\"device_status\":3"))
        val member = result.data?.data?.member
        assertEquals(0, result.error)
        assertEquals("Ann", member?.firstName)
        assertEquals("g-7", member?.guid)
        assertEquals(true, result.data?.data?.meta?.success)
        assertEquals("feed_b", member?.featureFlags?.first()?.value)
    }

    @Test
    fun moreAppsGetOfferFillsTheDeviceAndProgramDefaultsAndParsesTheOffer() {
        reply = """{"offer":{"id":"42","display_title":"Play it","app":{"name":"Game","android_package_name":"com.game"}}}"""
        DeviceIdentity.deviceId = "dev-9"
        // Only the id is passed, so the device id and the other query values must come from the
        // service's defaults, including DeviceIdentity.deviceId.
        val result = runBlocking { service<EngageService>().getOffer("a/b") }

        assertEquals("GET", method)
        // The "/" inside the id is encoded as %2F, so the id stays one path segment ahead of
        // ".json".
        assertEquals("/api/v2/offers/a%2Fb.json", path)
        // The query is checked in three pieces because its middle holds the system time zone and
        // device time, which vary.
        assertTrue(query, query.startsWith("device_id=dev-9&advertising_id=&time_zone="))
        assertTrue(query, query.contains("&platform=android&platform_version=15&"))
        assertTrue(query, query.endsWith("&program_id=rewarded-play&program_slug=rewarded-play&build_version=12.11.1&api_key="))
        val offer = result.body()?.offer
        assertEquals("Play it", offer?.displayTitle)
        assertEquals("com.game", offer?.appDetails?.packageName)
        // Offers are equal by id alone.
        assertEquals(Offer(id = "42"), offer)
    }
    @Test
    fun webViewFieldValuesGoInTheQueryOfTheGet() {
        reply = """{"needed":true}"""
        val result = runBlocking {
            // The positional arguments appear in the same order as the query expected at 147.
            service<LouderService>().getNeededTermsOfUseAgreements(
                "p 1", "ad-1", "dev-1", "UTC", 100, "wifi", "android", "15", "rewarded-play", "rewarded-play", "12.11.1", "key"
            )
        }

        assertEquals("GET", method)
        assertEquals("/api/v1/terms_of_use_agreements/needed", path)
        assertEquals("", body)
        // The exact query shows the space in "p 1" encoded as %20 and every value in declaration
        // order.
        assertEquals(
            "player_id=p%201&advertising_id=ad-1&device_id=dev-1&time_zone=UTC&device_time=100&connection=wifi&platform=android" +
                "&platform_version=15&program_id=rewarded-play&program_slug=rewarded-play&build_version=12.11.1&api_key=key",
            query
        )
        assertEquals(true, result.body()?.needed)
    }

    @Test
    fun theServiceFactoriesBuildTheirServicesFromTheirProviders() {
        // This one Retrofit serves the factories that take a Retrofit. The others take an
        // OkHttpClient and ApiUrls, and their get() yields a Retrofit of its own.
        val retrofit = retrofit()

        assertTrue(ApiServiceFactory(ValueProvider { OkHttpClient() }, ValueProvider { ApiUrls() }).get() is ApiService)
        assertTrue(LouderServiceFactory(ValueProvider { retrofit }).get() is LouderService)
        assertTrue(EngageServiceFactory(ValueProvider { retrofit }).get() is EngageService)
        assertTrue(MessagesApiFactory(ValueProvider { OkHttpClient() }, ValueProvider { ApiUrls() }).get() is Retrofit)
        assertTrue(LouderApiFactory(ValueProvider { OkHttpClient() }, ValueProvider { ApiUrls() }).get() is Retrofit)
        assertTrue(PostbackServiceFactory(ValueProvider { retrofit }).get() is PostbackService)
        assertTrue(SurveyServiceFactory(ValueProvider { retrofit }).get() is SurveyApi)
        assertTrue(EventApiFactory(ValueProvider { OkHttpClient() }, ValueProvider { ApiUrls() }).get() is Retrofit)
        assertTrue(PostbackApiFactory(ValueProvider { OkHttpClient() }, ValueProvider { ApiUrls() }).get() is Retrofit)
        assertTrue(MessagesServiceFactory(ValueProvider { retrofit }).get() is MessagesService)
        assertTrue(EventServiceFactory(ValueProvider { retrofit }).get() is TrackApi)
        assertTrue(OkHttpClientFactory(ValueProvider { HttpLoggingInterceptor() }).get() is OkHttpClient)
    }
}
