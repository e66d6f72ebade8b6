/*
 * Runs EventReportingWorker through a real WorkManager under an application whose Hilt component
 * supplies an EventSender that records each call and reports success or failure on demand.
 * startWorkManager, stopWorkManager and awaitFinished are shared with other tests: WorkManager is
 * initialized on a single worker thread before each test and its static instances are cleared
 * afterwards. Each test enqueues a request with string input data, waits for a finished state, and
 * then checks the result together with what the sender was given.
 */
package com.brisania.lr_android.utils.workers

import android.app.Application
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import o.EventSender
import o.EventSenderFactory
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.Executors

/** An application whose component hands workers an EventSender that records what it is given. */
class WorkerTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Name, source and parameters of each send, in the order they were sent.
     */
    val sent = mutableListOf<Triple<String, String?, HashMap<String, Any?>>>()
    /**
     * Chooses whether the sender reports success or failure for the sends that follow.
     */
    var delivered = true

    /**
     * Each create() returns a new sender object, but every one of them writes to the same sent
     * list and reads the same delivered flag.
     */
    private val component = object : EventSenderFactory, GeneratedComponent {
        override fun create() = object : EventSender {
            override fun send(eventName: String, eventSource: String?, params: HashMap<String, Any?>, listener: EventSender.Listener) {
                sent += Triple(eventName, eventSource, params)
                if (delivered) listener.onSuccess() else listener.onFailure()
            }
        }
    }

    override fun generatedComponent(): Any = component
}

/**
 * A single-thread executor runs one work item at a time, away from the main thread.
 */
fun startWorkManager(app: Application) {
    // the work runs in this process, whatever name Robolectric gives it
    val configuration = Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
        .setDefaultProcessName(Application.getProcessName()).build()
    WorkManager.initialize(app, configuration)
}

/**
 * setDelegate(null) drops any WorkManager that was set for tests.
 */
fun stopWorkManager() {
    WorkManagerImpl.setDelegate(null)
    // initialize() reuses a default instance from an earlier test, which holds that test's application
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/**
 * Polls up to 10 s, every 20 ms, and idles the main looper each round so work posted there can go
 * on. After the deadline it returns the current state even if that state is not finished, and the
 * !! throws if the id is unknown.
 */
fun awaitFinished(workManager: WorkManager, id: UUID): WorkInfo.State {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        val state = workManager.getWorkInfoById(id).get()?.state
        if (state != null && state.isFinished) return state
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return workManager.getWorkInfoById(id).get()!!.state
}

/** The worker, enqueued through WorkManager, reports its event through the app's EventSender. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WorkerTestApplication::class)
class EventReportingWorkerTest {
    private val app get() = RuntimeEnvironment.getApplication() as WorkerTestApplication

    @Before
    fun start() = startWorkManager(app)

    @After
    fun stop() = stopWorkManager()

    /**
     * Each pair becomes a string in the input data; the request is enqueued on the instance
     * startWorkManager set up.
     */
    private fun run(vararg input: Pair<String, String>): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(EventReportingWorker::class.java).setInputData(Data.Builder().apply { input.forEach { putString(it.first, it.second) } }.build()).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        return awaitFinished(workManager, request.id)
    }

    @Test
    fun queuedEventIsReportedWithItsParameters() {
        // The JSON number 25 arrives in the map as the Double 25.0, while the string value stays a
        // String.
        val state = run("EVENT_NAME" to "offer_clicked", "EVENT_SOURCE" to "home", "EVENT_PARAMS" to """{"offer_id":"o-7","points":25}""")

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        val (name, source, params) = app.sent.single()
        assertEquals("offer_clicked", name)
        assertEquals("home", source)
        assertEquals(hashMapOf<String, Any?>("offer_id" to "o-7", "points" to 25.0), params)
    }

    @Test
    fun undeliveredOrNamelessEventsFailAndUnreadableParametersAreSentEmpty() {
        // The sender reports failure, so the work fails, yet the send is still recorded.
        app.delivered = false
        assertEquals(WorkInfo.State.FAILED, run("EVENT_NAME" to "offer_clicked", "EVENT_PARAMS" to "not json"))
        // Parameters that are not JSON are sent as an empty map rather than stopping the send.
        assertEquals(HashMap<String, Any?>(), app.sent.single().third)

        app.delivered = true
        // With no EVENT_NAME the work fails before calling the sender, so the list stays at the
        // one earlier send.
        assertEquals(WorkInfo.State.FAILED, run("EVENT_SOURCE" to "home"))
        assertEquals(1, app.sent.size)
    }
}
