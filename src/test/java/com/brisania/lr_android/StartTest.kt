package com.brisania.lr_android

import com.brisania.lr_android.ui.MainActivity
import com.brisania.lr_android.utils.FirebaseMessagingService
import com.brisania.stubs.backend.RewardsBackend
import dagger.hilt.android.EntryPointAccessors
import interceptors.EnvironmentSelectionInterceptor
import o.EventSenderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start as its host runs it: Robolectric creates the manifest's application
 * (BaseApplication, whose Hilt base builds the application component and injects it), then
 * launches the launcher activity, MainActivity, against the backend stand-in.
 *
 * As the code stands the launch stops in MainActivity.onCreate: MainViewModel takes the member
 * store (UserManager), the component's provider 19, which resolves its class through a hidden
 * string (ActiveAnnouncementTileFragment.resolveClass, declared, decoding nothing), so no screen
 * is reached. The second test says so.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var backend: RewardsBackend

    @Before
    fun start() {
        backend = RewardsBackend().start()
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    @Test
    fun theManifestsApplicationIsInjectedByItsComponent() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is BaseApplication)
        // The environment's base URLs reach the application through the component (not through
        // provider 19).
        assertNotNull((application as BaseApplication).environmentProvider)
    }

    @Test
    fun theLauncherStopsAtTheMemberStoresHiddenString() {
        val failure = runCatching { Robolectric.buildActivity(MainActivity::class.java).setup() }.exceptionOrNull()
        val cause = generateSequence(failure) { it.cause }.firstOrNull { it is UnsupportedOperationException }
        println("Start stopped at: ${cause?.message}")
        assertEquals("hidden string not decoded", cause?.message)
    }

    /**
     * The push service's Hilt base and the event worker reach the application's component (its
     * service builder, its event sender) and stop, like the launcher, at the member store.
     */
    @Test
    fun thePushServiceAndTheEventWorkerReachTheComponentAndStopAtTheMemberStore() {
        val application = RuntimeEnvironment.getApplication()
        val failures = listOf(
            runCatching { Robolectric.buildService(FirebaseMessagingService::class.java).create() }.exceptionOrNull(),
            runCatching { EntryPointAccessors.fromApplication(application, EventSenderFactory::class.java).create() }.exceptionOrNull()
        )
        for (failure in failures) {
            val cause = generateSequence(failure) { it.cause }.firstOrNull { it is UnsupportedOperationException }
            assertEquals("hidden string not decoded", cause?.message)
        }
    }
}
