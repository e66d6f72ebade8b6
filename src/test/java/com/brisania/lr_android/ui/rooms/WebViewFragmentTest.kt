/*
 * Runs the web view screen against a ContentHost serving api.content-host.example, with fixed HTML
 * bodies at the privacy and rules paths. Each test opens the screen with a page name under the
 * argument key screen. It then alternates looper idles with 20 ms sleeps until the web view has
 * loaded data or a toast appears, since the fetch finishes outside the main looper. The host
 * records the paths it was asked for, so the tests check both what was shown and which requests
 * were made. A loaded page is the served body with a style added to its container, and for privacy
 * a heading as well. A failed or unknown page gives an Error toast and no loaded data.
 */
package com.brisania.lr_android.ui.rooms

import com.brisania.lr_android.BaseApplication
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import com.brisania.stubs.content.ContentHost
import o.WebPageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The web view screen, opened by its destination in the app's navigation graph with a page,
 * reads that page's address on the content host (the stand-in) and shows it; a page it cannot get
 * shows the app's error.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private lateinit var host: ContentHost

    @Before
    fun start() {
        host = ContentHost().start().serve("api.content-host.example")
        host.put("/rewarded-play/privacy", "<div class='container'><div class='privacy'>We keep your data.</div></div>")
        host.put("/rewarded-play/rules", "<div class='container'><div class='rules'>Play fair.</div></div>")
    }

    @After
    fun stop() = host.stop()

    @Test
    fun privacyPageLoadsIntoTheWebView() {
        val screen = openScreen("privacy")
        val loaded = awaitPage(screen)
        // Exactly one request, for the privacy path.
        assertEquals(listOf("/rewarded-play/privacy"), host.requests)
        // The served container div gains an inline style that fills the page, and
        // <h1>Privacy<hr></h1> becomes its first child.
        assertEquals(
            "<div class='container' style='width: 100%;height: 100%;'><h1>Privacy<hr></h1><div class='privacy'>We keep your data.</div></div>",
            loaded
        )
        assertEquals(View.VISIBLE, screen.binding!!.webView.visibility)
        // The page shows in the web view, and the header view stays hidden.
        assertEquals(View.GONE, screen.binding!!.header.visibility)
    }

    @Test
    fun rulesPageReadsTheRulesAddressWithoutThePrivacyHeading() {
        val loaded = awaitPage(openScreen("rules"))
        assertEquals(listOf("/rewarded-play/rules"), host.requests)
        // The rules body gets the same container style but no heading.
        assertEquals("<div class='container' style='width: 100%;height: 100%;'><div class='rules'>Play fair.</div></div>", loaded)
    }

    @Test
    fun aPageTheHostFailsOrAnUnknownPageShowsTheError() {
        for (page in listOf("privacy", "terms")) {
            // Clears the previous round's Error toast so it does not end this round's wait at
            // once.
            ShadowToast.reset()
            // a host that has no privacy page answers 404
            if (page == "privacy") host.stop().also { host = ContentHost().start().serve("api.content-host.example") }
            val screen = openScreen(page)
            // Up to 100 rounds of idle plus 20 ms sleep, about two seconds; once a toast shows,
            // the remaining rounds do nothing.
            repeat(100) {
                if (ShadowToast.getTextOfLatestToast() == null) {
                    ShadowLooper.idleMainLooper(); Thread.sleep(20)
                }
            }
            assertEquals(page, "Error", ShadowToast.getTextOfLatestToast())
            // No data was ever loaded into the web view.
            assertNull(page, shadowOf(screen.binding!!.webView).lastLoadDataWithBaseURL)
            assertFalse(page, screen.binding!!.webView.visibility == View.VISIBLE)
        }
        // an unknown page asks the host for nothing
        assertEquals(listOf("/rewarded-play/privacy"), host.requests)
    }

    @Test
    fun aPageWhoseConnectionDropsPartwayShowsTheErrorNotThePartOfIt() {
        // The rules path now answers with a body whose connection drops partway; none of that
        // partial HTML may reach the web view.
        host.putCut("/rewarded-play/rules", "<div class='container'>\n<div class='rules'>Play fair.</div>\n")
        val screen = openScreen("rules")
        repeat(100) {
            if (ShadowToast.getTextOfLatestToast() == null) {
                ShadowLooper.idleMainLooper(); Thread.sleep(20)
            }
        }
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen.binding!!.webView).lastLoadDataWithBaseURL)
    }

    private fun awaitPage(screen: WebViewFragment): String {
        val webView = shadowOf(screen.binding!!.webView)
        // Up to 250 rounds of about 20 ms each, roughly five seconds, before giving up.
        repeat(250) {
            if (webView.lastLoadDataWithBaseURL == null) {
                ShadowLooper.idleMainLooper(); Thread.sleep(20)
            }
        }
        val loaded = webView.lastLoadDataWithBaseURL
        assertTrue("no page loaded", loaded != null)
        // The page must be loaded as text/html.
        assertEquals("text/html", loaded.mimeType)
        return loaded.data
    }

    /** The web view destination of the app's navigation graph with a page, its page model in the activity's store. */
    private fun openScreen(page: String): WebViewFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        // Stores a WebPageViewModel built on the BaseApplication in the activity's store, so the
        // screen's activity-scoped lookup gets it.
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = WebPageViewModel(RuntimeEnvironment.getApplication() as BaseApplication) as T
        })[WebPageViewModel::class.java]
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.main_navigation)
        // The bundle becomes the start destination's arguments, carrying the page name under the
        // key screen.
        navHost.navController.setGraph(graph.apply { setStartDestination(R.id.webViewFragment) }, bundleOf("screen" to page))
        ShadowLooper.idleMainLooper()
        return navHost.childFragmentManager.primaryNavigationFragment as WebViewFragment
    }
}
