/*
 * Builds the push service with Robolectric under an application that supplies its Hilt entry
 * points by hand, then feeds it intents the way Firebase delivers messages. The application gives
 * the service four fields and gives the event worker a sender, and both are the same EventLogger
 * instance. WorkManager is started before each test and torn down after it, so a message's event
 * work runs in this process and can be awaited. Foreground state is set through the shadow
 * ActivityManager before each message, and notifications and logs are read back from Robolectric's
 * shadows.
 */
package com.brisania.lr_android.utils

import com.brisania.lr_android.BaseApplication
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Process
import app.DeviceManager
import app.EventLogger
import app.FirebaseMessagingServiceInjector
import app.repositoryForTests
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brisania.lr_android.utils.workers.EventReportingWorker
import com.brisania.lr_android.utils.workers.awaitFinished
import com.brisania.lr_android.utils.workers.startWorkManager
import com.brisania.lr_android.utils.workers.stopWorkManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import o.EventSenderFactory
import o.ServiceBuilder
import o.ServiceComponentBuilderEntryPoint
import o.ServiceComponentType
import o.FirebaseMessagingService_GeneratedInjector
import o.ComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** An application whose root component builds a service component that injects the push service as the app's component does (the app's own service component hands it the member store, provider 19, which stops at its hidden string); its one event logger is also the event worker's sender, as the component's is. */
class PushTestApplication : Application(), ComponentManager, GeneratedComponentManager<Any> {
    /**
     * Reports no device info.
     */
    private val deviceManager = object : DeviceManager {
        override fun getDeviceInfo() = null
    }
    /**
     * A single logger for the whole application, built over a BaseApplication whose base context
     * is this application.
     */
    private val eventLogger = EventLogger(repositoryForTests(), Any(), deviceManager, BaseApplication().apply { attachBaseContext(this@PushTestApplication) })

    /**
     * The builder ignores the service it is given and builds a new ServiceComponent on each
     * build() call.
     */
    private val root = object : ServiceComponentBuilderEntryPoint {
        override fun serviceComponentBuilder() = object : ServiceBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponentType = ServiceComponent()
        }
    }

    /**
     * An inner class, so the injection can reach the application's own deviceManager and
     * eventLogger.
     */
    private inner class ServiceComponent : ServiceComponentType, FirebaseMessagingService_GeneratedInjector {
        /**
         * Sets the four fields the service uses; its user manager is a plain Any.
         */
        override fun injectFirebaseMessagingService(firebaseMessagingService: FirebaseMessagingService) {
            FirebaseMessagingServiceInjector.injectRepository(firebaseMessagingService, repositoryForTests())
            FirebaseMessagingServiceInjector.injectUserManager(firebaseMessagingService, Any())
            FirebaseMessagingServiceInjector.injectDeviceManager(firebaseMessagingService, deviceManager)
            FirebaseMessagingServiceInjector.injectEventTracker(firebaseMessagingService, eventLogger)
        }
    }

    /**
     * Hands out the root entry point, from which the service component builder is taken.
     */
    override fun read(): Any = root

    /**
     * A new object on each call, but its create() always returns the same eventLogger, so the
     * worker sends through the logger the service was injected with.
     */
    override fun generatedComponent(): Any = object : EventSenderFactory, GeneratedComponent {
        override fun create() = eventLogger
    }
}

/** Push messages, as the service's Hilt base injects it and Firebase hands it their intents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApplication::class)
class FirebaseMessagingServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Read through the shadow NotificationManager on each access, so it always lists what has been
     * posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Each test gets a freshly initialized WorkManager, and stopWorkManager clears it afterwards
     * so the next test can initialize again.
     */
    @Before
    fun start() = startWorkManager(RuntimeEnvironment.getApplication())

    @After
    fun stop() = stopWorkManager()

    /**
     * The shadow ActivityManager then lists only this process, with foreground or cached
     * importance, so any running-process check sees the chosen state.
     */
    private fun appInForeground(foreground: Boolean) {
        val process = ActivityManager.RunningAppProcessInfo(context.packageName, Process.myPid(), null).apply {
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    /**
     * A new service for each message; create() runs its injection, each pair becomes a string
     * extra, and handleIntent is the same entry point Firebase calls.
     */
    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { intent.putExtra(it.first, it.second) }
        service.handleIntent(intent)
    }

    /**
     * Background delivery with a title builds the notification from the title and body extras, on
     * the default channel.
     */
    @Test
    fun pushMessageInTheBackgroundPostsItsNotification() {
        appInForeground(false)
        receive("title" to "Points!", "body" to "You earned 50 points", "message_uuid" to "m-1")

        val notification = notifications.single()
        assertEquals("Points!", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("You earned 50 points", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("default", notification.channelId)

        // its processing goes to the event worker, whose send through the app's EventLogger stops at the api key's hidden string
        val workManager = WorkManager.getInstance(context)
        // The work is found by the worker's class name as its tag, and single() also checks that
        // exactly one item was enqueued.
        val work = workManager.getWorkInfosByTag(EventReportingWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.FAILED, awaitFinished(workManager, work.id))
        // The first throwable logged during the work has decrypt as the top frame of its stack
        // trace.
        assertEquals("decrypt", ShadowLog.getLogs().firstNotNullOfOrNull { it.throwable }?.stackTrace?.first()?.methodName)
    }

    /**
     * A foreground message, one with no title, one whose title is the text null, and one with a
     * certain fixed title all leave the notification list empty.
     */
    @Test
    fun messagesWhileActiveWithoutTitleOrFromCasperPostNothing() {
        appInForeground(true)
        receive("title" to "Points!", "body" to "You earned 50 points")
        appInForeground(false)
        receive("body" to "no title")
        receive("title" to "null", "body" to "a null title")
        receive("title" to "Casper Message", "body" to "c")
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aNewTokenWhoseRegistrationFailsIsLoggedInsteadOfCrashingTheProcess() {
        // A thread-safe list, because the default handler can run on another thread while this one
        // reads it.
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Replaced process-wide, so a throw on any thread, including token registration work, is
        // recorded instead of ending the test run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        // registration resolves the user manager's getters through a hidden string, so it throws
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("t-1")

        // Waits up to 5 s for either an uncaught throw or a log line under the service's tag,
        // whichever comes first.
        val deadline = System.currentTimeMillis() + 5_000
        while (uncaught.isEmpty() && ShadowLog.getLogsForTag("FirebaseMessagingService").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Restored before the assertions, so a failed assertion does not leave the recording
        // handler in place for later tests.
        Thread.setDefaultUncaughtExceptionHandler(previous)
        assertEquals(emptyList<Throwable>(), uncaught.toList())
        // Exactly one log entry for the tag, and its message is the text of the thrown exception.
        assertEquals("hidden string not decoded", ShadowLog.getLogsForTag("FirebaseMessagingService").single().msg)
    }
}
