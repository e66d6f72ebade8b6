package app

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.ApiModule
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.brisania.lr_android.di.SharedPreferencesStorage
import o.EventSender
import o.InstallRedirectController
import o.ApiRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repository as the application component builds it (ApiModule), for the event logger of these tests. */
fun repositoryForTests(): ApiRepository {
    val client = ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor())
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

/** The install redirect view model as the application component builds it, for the offer tiles' tests. */
fun redirectControllerForTests(): InstallRedirectController {
    val application = RuntimeEnvironment.getApplication() as BaseApplication
    val deviceManager = object : DeviceManager { override fun getDeviceInfo() = null }
    return InstallRedirectController(repositoryForTests(), Any(), deviceManager, application, SharedPreferencesStorage(application),
        EventLogger(repositoryForTests(), Any(), deviceManager, application))
}

/**
 * EventLogger as the worker's EventSender: it stamps the event with its source and client time and
 * would send it through the repository's track call; the request's api key is a hidden string
 * (decrypt, whose encoded text the tree does not hold) and the member's ids come from hidden-string
 * getters, so the send stops at the first of them and the worker hears failure.
 */
@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {
    @Test
    fun workerEventIsStampedAndReportedUndeliveredWhenItsSendStopsAtTheHiddenStrings() {
        val logger = EventLogger(repositoryForTests(), Any(), object : DeviceManager {
            override fun getDeviceInfo() = null
        }, RuntimeEnvironment.getApplication() as BaseApplication)
        val params = hashMapOf<String, Any?>("offer_id" to "o-7")
        val outcome = arrayOfNulls<String>(1)
        val latch = CountDownLatch(1)

        logger.send("offer_clicked", "home", params, object : EventSender.Listener {
            override fun onSuccess() { outcome[0] = "success"; latch.countDown() }
            override fun onFailure() { outcome[0] = "failure"; latch.countDown() }
        })

        assertTrue(latch.await(10, TimeUnit.SECONDS))
        assertEquals("failure", outcome[0])
        assertEquals("home", params["source"])
        assertTrue(params["client_ts"].toString().matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\dZ""")))
        assertEquals("o-7", params["offer_id"])
    }
}
