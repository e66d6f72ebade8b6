/*
 * Runs the ElviTo SDK against a local HTTP service whose address is passed through the
 * URL_PROPERTY system property, and waits for its asynchronous listener calls by polling the main
 * looper. The tests cover survey availability for a matching and a refused API key, starting
 * RewardCenterActivity with the expected survey URL, crediting a reward completed on the service,
 * and a script-opened window with no link target.
 */
package elvito.com.elvito

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import standin.surveys.ElviToServiceStandIn

/** The ElviTo SDK against its service stand-in: availability, reward center, reward, refused key. */
@RunWith(RobolectricTestRunner::class)
class ElviToTest {
    private val service = ElviToServiceStandIn(apiKey = "key-1")
    private val available = mutableListOf<Boolean>()
    private lateinit var activity: Activity

    @Before
    fun start() {
        // Set before any SDK call, so each initialisation in the tests talks to this service.
        System.setProperty(ElviTo.URL_PROPERTY, service.address)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() {
        System.clearProperty(ElviTo.URL_PROPERTY)
        // Clears the property and closes the service so the next test starts with neither.
        service.close()
    }

    @Test
    fun reportsSurveysAndOpensTheRewardCenter() {
        // One survey waits for this user, so the first availability report is true.
        service.offerSurveys("user-7", 1)
        val elviTo = ElviTo.initWithApiKeyAndUserIdAndActivityContext("key-1", "user-7", activity)
        elviTo.setElviToSurveyAvailableListener { available += it }
        awaitUntil { available.isNotEmpty() }
        assertEquals(listOf(true), available)

        ElviTo.getInstance().showRewardCenter()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RewardCenterActivity::class.java.name, intent.component!!.className)
        assertEquals("${service.address}/sdk/v1/reward_center?id=${elviTo.appuserId}", elviTo.surveyUrl)
        // its start-up check (sign-in client id, then hidden strings) is not given what it needs: the screen stops there
        assertThrows(RuntimeException::class.java) { Robolectric.buildActivity(RewardCenterActivity::class.java, intent).create() }
    }

    @Test
    fun creditsTheRewardEarnedInTheRewardCenter() {
        service.offerSurveys("user-8", 1)
        val rewards = mutableListOf<Int>()
        val elviTo = ElviTo.initWithApiKeyAndUserIdAndActivityContext("key-1", "user-8", activity)
        elviTo.setElviToRewardListener { rewards += it }
        elviTo.setElviToSurveyAvailableListener { available += it }
        awaitUntil { available.isNotEmpty() }

        // the user finishes the survey in the reward center page
        val finished = URL("${service.address}/sdk/v1/complete?id=${elviTo.appuserId}&quantity=40").openConnection() as HttpURLConnection
        // The service takes the completion of 40 reward units for this user id and answers 200.
        assertEquals(200, finished.responseCode)
        // Closing the reward center makes the SDK check again: it reports the reward and, with the
        // single survey used up, false.
        elviTo.onRewardCenterClosed()
        awaitUntil { available.size == 2 }

        assertEquals(listOf(40), rewards)
        assertEquals(listOf(true, false), available)
    }

    @Test
    fun aWindowThatAPageScriptOpensWithoutALinkOpensNoBrowser() {
        val page = WebView(activity)
        // A hit test of unknown type with no extra means the window comes from a script rather
        // than a tapped link.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null))
        val screen = Robolectric.buildActivity(RewardCenterActivity::class.java).get()

        // The window is refused and no activity is started, so no browser opens.
        assertEquals(false, screen.SurveyWebChromeClient().onCreateWindow(page, false, false, null))
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aRefusedKeyReportsNoSurveys() {
        service.offerSurveys("user-9", 1)
        // The key differs from the service's key-1, so availability comes back false and no app
        // user id is set.
        val elviTo = ElviTo.initWithApiKeyAndUserIdAndActivityContext("key-other", "user-9", activity)
        elviTo.setElviToSurveyAvailableListener { available += it }
        awaitUntil { available.isNotEmpty() }

        assertEquals(listOf(false), available)
        assertNull(elviTo.appuserId)
    }

    /**
     * Polls for up to ten seconds, sleeping 10 ms and then idling the main looper so callbacks
     * posted by the SDK run before the condition is checked again.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
