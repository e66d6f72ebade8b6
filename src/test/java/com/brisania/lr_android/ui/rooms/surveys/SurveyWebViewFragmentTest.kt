/*
 * Hosts the survey web view fragment in a bare activity with only a "url" argument. It then asks
 * the Robolectric WebView shadow which address was loaded and checks the web view's settings for
 * JavaScript.
 */
package com.brisania.lr_android.ui.rooms.surveys

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The survey web view opens the survey at the address its navigation arguments give, with scripts on. */
@RunWith(RobolectricTestRunner::class)
class SurveyWebViewFragmentTest {

    @Test
    fun opensTheSurveyAtTheAddressItIsGiven() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = SurveyWebViewFragment().apply {
            arguments = Bundle().apply { putString("url", "http://127.0.0.1:8080/survey?tag=earn-center") }
        }

        // commitNow runs the transaction synchronously, so the view is created and the load is
        // issued before the binding is read here.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val webView = screen.binding!!.webView
        // The shadow records lastLoadedUrl without fetching anything, and the address must come
        // back exactly as passed, query string included.
        assertEquals("http://127.0.0.1:8080/survey?tag=earn-center", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
