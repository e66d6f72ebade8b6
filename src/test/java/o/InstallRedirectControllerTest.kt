package o

import com.brisania.lr_android.BaseApplication
import android.os.Looper
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The install tap: the controller follows the offer's click URL (its host, the ad network, is a
 * loopback server here), and once the chain ends on the offer's own store page it marks the package
 * as opened in the store (state 1) and hands the store intent on. Its redirect report stops at the
 * hidden current-session read (o.SessionManager), so nothing reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class InstallRedirectControllerTest {
    private lateinit var server: AdNetworkServer

    @Before
    fun start() {
        server = AdNetworkServer()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun installTapFollowsTheClickToTheOffersStorePageAndHandsTheStoreIntentOn() {
        val application = RuntimeEnvironment.getApplication()
        val deviceManager = object : DeviceManager { override fun getDeviceInfo() = null }
        // As the application component builds it: the repository is its RedirectApi.
        val controller = InstallRedirectController(
            repositoryForTests(), Any(), deviceManager, application as BaseApplication,
            SharedPreferencesStorage(application),
            EventLogger(repositoryForTests(), Any(), deviceManager, application as BaseApplication)
        )
        server.redirects["/click/101"] = server.url("/track/abc")
        server.redirects["/track/abc"] = "market://details?id=com.example.puzzle&referrer=click-7"
        val offer = Offer(appDetails = AppInfo(packageName = "com.example.puzzle")).apply {
            id = "101"; clickUrl = server.url("/click/101")
        }

        controller.startInstall(application, offer, "playstore", true)

        val deadline = System.currentTimeMillis() + 10_000
        var started = shadowOf(application).nextStartedActivity
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            started = shadowOf(application).nextStartedActivity
        }
        assertEquals("https://play.google.com/store/apps/details?id=com.example.puzzle&referrer=click-7", started?.dataString)
        shadowOf(Looper.getMainLooper()).idle()
        val state = controller.getInstallStates().value!!["com.example.puzzle"]!!
        assertEquals(listOf(1, 3.0, "playstore"), listOf(state.status, state.remainingTime, state.source))
    }

    @Test
    fun aRedirectReportTheServerAcceptsMarksThePackageReported() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val deviceManager = object : DeviceManager { override fun getDeviceInfo() = null }
        // The repository is its RedirectApi, except that the server accepts the report (the
        // repository's own report stops at the hidden api key).
        val api = object : RedirectApi by repositoryForTests() {
            override suspend fun trackBlacklist(offerId: String, reason: String): ApiResult<*> = ApiResult.Success<Any>(null)
        }
        val controller = InstallRedirectController(api, Any(), deviceManager, application, SharedPreferencesStorage(application),
            EventLogger(repositoryForTests(), Any(), deviceManager, application))

        controller.reportRedirectResult(Offer(appDetails = AppInfo(packageName = "com.example.puzzle")).apply { id = "101" }, "wrong_app")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, controller.getInstallStates().value!!["com.example.puzzle"]!!.status)
    }
}
