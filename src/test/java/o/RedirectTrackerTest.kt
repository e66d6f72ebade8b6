package o

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Install redirect: before the store opens, the offer's click URL is followed hop by hop to
 * the store page, which must be the offer's own app. The click URL's host (the ad network) is a
 * loopback server here that answers each hop with the redirect the test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class RedirectTrackerTest {
    private lateinit var server: AdNetworkServer
    private val redirects get() = server.redirects

    @Before
    fun start() {
        server = AdNetworkServer()
    }

    @After
    fun stop() = server.stop()

    private fun url(path: String) = server.url(path)

    /** Runs the check and waits on the main looper for the callback RedirectTracker posts there. */
    private fun validate(packageName: String, chain: ArrayList<String>): List<Any?> {
        val offer = Offer().apply { clickUrl = url("/click/101") }
        var answer: List<Any?>? = null
        RedirectTracker.validate(offer, packageName, true, chain, object : RedirectTracker.Callback {
            override fun onSuccess(id: String, url: String?, opening: Boolean) { answer = listOf("success", id, url) }
            override fun onFailure(id: String, reason: String, opening: Boolean) { answer = listOf("failure", id, reason) }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer!!
    }

    @Test
    fun clickUrlLeadingToTheOffersStorePageSucceedsWithThePlayLink_oneEndingOnAWebPageFails() {
        redirects["/click/101"] = url("/track/abc")
        redirects["/track/abc"] = "market://details?id=com.example.puzzle&amp;referrer=click-7"
        val chain = ArrayList<String>()

        assertEquals(
            listOf("success", "com.example.puzzle", "https://play.google.com/store/apps/details?id=com.example.puzzle&referrer=click-7"),
            validate("com.example.puzzle", chain)
        )
        assertEquals(listOf(url("/click/101"), url("/track/abc")), chain)

        // A click URL that ends on a web page instead of a store page fails.
        redirects["/click/101"] = url("/appwall")
        assertEquals(listOf("failure", "com.example.puzzle", "other"), validate("com.example.puzzle", ArrayList()))
    }
}
