/*
 * Checks the staging screen against a local RewardsBackend whose URL is handed to the environment
 * interceptor through a system property. Each visit builds a new fragment over the same activity's
 * preferences, so switch states set on one visit are expected back on the next. The interceptor
 * the screen holds is then put in front of an OkHttp client, and a recording interceptor behind it
 * shows which host the call finally went to.
 */
package com.brisania.lr_android.utils

import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The staging screen keeps a switch per backend base URL; the environment setting points the app's calls at the chosen environment. */
@RunWith(RobolectricTestRunner::class)
class StagingEnvironmentFragmentTest {
    /**
     * Local server that answers the terms request; it is started and stopped around each test.
     */
    private val backend = RewardsBackend()
    /**
     * The host of each request as it reaches the recording interceptor, after the environment
     * interceptor has run.
     */
    private val requested = mutableListOf<String>()

    @Before
    fun setUp() {
        backend.start()
        // The property holds the local backend's URL for the environment interceptor; tearDown
        // clears it so it cannot affect later tests.
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun tearDown() {
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
        backend.stop()
    }

    /**
     * Both fields are set before commitNow, which brings the fragment up within this call; storage
     * is built over the activity, so every visit shares the same preferences.
     */
    private fun showScreen(activity: FragmentActivity): StagingEnvironmentFragment {
        val fragment = StagingEnvironmentFragment()
        fragment.environmentSelectionInterceptor = EnvironmentSelectionInterceptor()
        fragment.storage = SharedPreferencesStorage(activity)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Calls the latest terms on the rewards API's own address; only loopback is let through. */
    private fun latestTerms(interceptor: EnvironmentSelectionInterceptor): Int {
        // The recording interceptor comes second, so it sees the rewritten URL; only a loopback
        // host goes out to the network, and any other host gets a made-up 503 without a
        // connection.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            requested.add(chain.request().url.host)
            if (chain.request().url.host == "127.0.0.1") chain.proceed(chain.request())
            else Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("not reached")
                .body("".toResponseBody()).build()
        }.build()
        // use() closes the response once its code has been read.
        return client.newCall(Request.Builder().url("https://api.loyalty-service.example/api/v1/terms_of_use_versions/latest").build())
            .execute().use { it.code }
    }

    @Test
    fun switchesAreKeptAcrossVisits_andTheAppsCallsReachTheChosenEnvironment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = showScreen(activity)
        // With nothing stored yet, the switch starts off.
        assertFalse(fragment.binding.primaryApiSwitch.isChecked)

        // The events switch is turned on and then off again, so the state kept for it must be the
        // last one, false.
        fragment.binding.primaryApiSwitch.isChecked = true
        fragment.binding.eventsSwitch.isChecked = true
        fragment.binding.eventsSwitch.isChecked = false

        // The states are kept in storage and restored on the next visit.
        val again = showScreen(activity)
        assertTrue(again.binding.primaryApiSwitch.isChecked)
        assertFalse(again.binding.eventsSwitch.isChecked)

        // The rewards API's own address is sent to the environment the setting names.
        assertEquals(200, latestTerms(again.environmentSelectionInterceptor))
        // The 200 came from the local backend, since the last host recorded is loopback and not
        // the address the request was built with.
        assertEquals("127.0.0.1", requested.last())
    }
}
