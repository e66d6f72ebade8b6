/*
 * Tests the survey completion screen against a minimal HTTP server on a loopback socket instead of
 * StandInBackend. The server records each request's header lines and answers every request with
 * the same small JSON body, and a system property points the app's environment interceptor at it.
 * The surveys helper builds the ApiModule client stack and a MemberRepository for a member with
 * player id 7. The complete helper puts SurveyViewModel, UsedRewardsTileFragment and MainViewModel
 * into the activity's store through one factory before adding the screen, so the screen gets those
 * instances. complete then pumps the main looper until two events are tracked or ten seconds pass,
 * and the tests check the events, the recorded request line and the main view model's feed.
 */
package com.brisania.lr_android.ui.rooms.surveys

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import androidx.fragment.app.Fragment
import com.brisania.lr_android.ui.rooms.clearSelected
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import common.SurveyViewModel
import interceptors.EnvironmentSelectionInterceptor
import o.UsedRewardsTileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The survey completion screen that a provider's completion link opens: it posts the survey's
 * parameters back to the provider's path for the player, as the query (consumer[player_id] ...),
 * and once it is reported has the earn room's feed rebuilt; this test answers the postback itself
 * on loopback and checks what the app sent.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyCompletionFragmentTest {
    /**
     * Port 0 lets the system pick a free port, which start reads back through localPort; the
     * backlog is one pending connection.
     */
    private val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    /**
     * Written by the server thread and read by the test thread, hence the thread-safe list. Each
     * entry holds one request's lines up to the blank line, with the request line first.
     */
    private val requests = CopyOnWriteArrayList<List<String>>()
    /**
     * Filled by the tracker built in complete, and cleared between the two links of the last test.
     */
    private val events = mutableListOf<String>()

    @Before
    fun start() {
        // Runs as a daemon so it cannot keep the JVM alive. It accepts until stop closes the
        // socket, at which point accept throws and the loop breaks.
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: java.io.IOException) { break }
                socket.use {
                    val reader = it.getInputStream().bufferedReader()
                    // Reads only the request line and headers, stopping at the first empty line; a
                    // null at end of stream also ends the sequence. No body is read.
                    requests += generateSequence { reader.readLine() }.takeWhile { line -> line.isNotEmpty() }.toList()
                    val body = """{"data":{"id":1},"error":0}"""
                    // Content-Length uses the string length, which equals the byte count because
                    // the body is ASCII. Connection: close, together with socket.use closing the
                    // socket, marks the end of the response.
                    it.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\n" +
                        "Content-Length: ${body.length}\r\nConnection: close\r\n\r\n$body").toByteArray())
                }
            }
        }
        // Set after the server thread starts and before any client is built in the test.
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, "http://127.0.0.1:${server.localPort}/")
    }

    @After
    fun stop() {
        server.close()
        // Cleared so the property does not carry over into later tests in the same JVM.
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    /**
     * Assigned only inside surveys(), which the factory runs when UsedRewardsTileFragment is
     * requested, so that request must come before MainViewModel's.
     */
    private lateinit var main: MainViewModel

    /** The postback's view model, and the activity's main view model on the same repository. */
    private fun surveys(): UsedRewardsTileFragment {
        // Every service below is built on this one OkHttpClient and one set of URLs.
        val client = ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor())
        val urls = ApiModule.urls()
        val louder = ApiModule.provideLouderService(ApiModule.provideLouderApi(client, urls))
        val provider = ApiModule.buildApiRepository(
            louder,
            ApiModule.provideEngageService(ApiModule.provideEngageApi(client, urls)),
            ApiModule.provideEventService(ApiModule.provideEventApi(client, urls)),
            ApiModule.provideMessagesService(ApiModule.provideMessagesApi(client, urls)),
            ApiModule.provideInfluenceService(ApiModule.provideInfluenceApi(client, urls)),
            ApiModule.providePostbackService(ApiModule.providePostbackApi(client, urls)),
            ApiModule.provideSurveyService(ApiModule.provideSurveyApi(client, urls)),
            Any()
        )
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        // Player 7 is the value the first test finds in the postback query as
        // consumer[player_id]=7.
        userManager.updateMember(Member(memberId = 3, playerId = 7))
        val repository = MemberRepository(provider, ApiModule.provideApiService(client, urls), userManager, louder)
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        main = MainViewModel(userManager, RuntimeEnvironment.getApplication(), object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }, repository, storage)
        return UsedRewardsTileFragment(repository, userManager, EventTracker())
    }

    /** Opens the completion screen for [link] and waits until it has tracked two events or ten seconds passed. */
    private fun complete(link: String) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
        val tracker = object : EventTracker() {
            override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) {
                events += event
            }
        }
        // One factory serves all three lookups. SurveyViewModel gets a fresh instance with the
        // recording tracker, MainViewModel returns the field, and any other class builds the
        // surveys() chain.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (if (modelClass == SurveyViewModel::class.java) SurveyViewModel(tracker) else if (modelClass == MainViewModel::class.java) main else surveys()) as T
        }
        ViewModelProvider(activity, factory)[SurveyViewModel::class.java]
        // Must stay before the MainViewModel lookup: creating this one runs surveys(), which
        // assigns main, and the reverse order would read an uninitialized lateinit.
        ViewModelProvider(activity, factory)[UsedRewardsTileFragment::class.java]
        ViewModelProvider(activity, factory)[MainViewModel::class.java]
        val screen = SurveyCompletionFragment().apply {
            arguments = Bundle().apply { putParcelable("bundleSurveyUri", Uri.parse(link)) }
        }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Each pass runs posted main-thread work, then sleeps so OkHttp and the server thread can
        // progress. Two events means the viewed event plus one outcome; at the deadline the loop
        // just ends and the assertions report what arrived.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCompletedSurveyIsPostedBackToItsProviderForThePlayer() {
        complete("rewardedplay://survey_completion?provider=minolin&transaction_id=t-1&amount=120")

        assertEquals("survey_completion_viewed", events.first())
        // single() also checks that exactly one request reached the server.
        val request = requests.single()
        assertTrue(request[0], request[0].startsWith("GET /minolin?"))
        // The brackets are percent-encoded in the request line as %5B and %5D.
        assertTrue(request[0], request[0].contains("consumer%5Bplayer_id%5D=7"))
        assertTrue(request[0], request[0].contains("transaction_id=t-1"))
        // the reported completion rebuilds the earn room's feed
        shadowOf(Looper.getMainLooper()).idle()
        // After one more idle, the LiveData from clearSelected holds a non-empty list.
        assertTrue(main.clearSelected().value!!.isNotEmpty())
    }

    @Test
    fun aLinkWithNothingButTheProviderIsAnErrorAndPostsNothingExceptForInnovateMr() {
        complete("rewardedplay://survey_completion?provider=minolin")
        assertEquals(listOf("survey_completion_viewed", "survey_completion_postback_error"), events)
        // A link with only a provider sends no request, and the feed LiveData is never set.
        assertEquals(0, requests.size)
        assertEquals(null, main.clearSelected().value)

        // Only events is cleared. requests is still empty from the first link, so single() below
        // sees just the innovatemr request.
        events.clear()
        complete("rewardedplay://survey_completion?provider=innovatemr")
        assertTrue(requests.single()[0].startsWith("GET /innovatemr?"))
    }
}
