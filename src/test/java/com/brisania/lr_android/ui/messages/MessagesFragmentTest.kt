/*
 * Runs the inbox and message details screens against StandInBackend, and separately checks how
 * MessagesViewModel picks its selected message across refreshes. The first test logs a member in
 * by device and builds the four view models that the details' call to action uses. It places them
 * in the activity's store before the graph opens, so the screens find these instances. It then
 * waits for the asynchronous refresh, checks the listed titles, taps the second row, and follows
 * the selection and navigation into the details. An EventTracker subclass collects event and label
 * pairs so the call to action's logging can be asserted.
 */
package com.brisania.lr_android.ui.messages

import com.brisania.lr_android.BaseApplication
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.rewarded_play.R
import kotlinx.coroutines.runBlocking
import app.repositoryForTests
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.DailyBonusViewModel
import o.TimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import com.brisania.lr_android.utils.EventTracker
import common.AnalyticsViewModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The inbox, reached by its destination in the app's navigation graph, lists the member's
 * messages from the backend stand-in; tapping one selects it in the messages view model and opens
 * the details screen, which shows its title and body; its call to action logs the message's
 * event.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun inboxListsTheMembersMessagesAndATapOpensItsDetails() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val repository = backend.repository(userManager)
        // The member is logged in before the view models and the screen exist, so the first
        // refresh already has a member to fetch for.
        userManager.setMember(backend.deviceLogin("device-messages"))

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val events = ArrayList<Pair<String, String>>()
        // Only trackEventWithLabel is overridden; it records the event and the label and ignores
        // params.
        val tracker = object : EventTracker() {
            override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) {
                events.add(event to label)
            }
        }
        // the activity's view models the details' call to action is handed, as the component builds them
        val storage = SharedPreferencesStorage(application)
        val models = listOf(
            MessagesViewModel(userManager, repository, application as BaseApplication),
            DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment()),
            OffersViewModel(userManager, repository, storage),
            AnalyticsViewModel(application, tracker)
        )
        // The factory returns the first listed model that is an instance of the requested class; a
        // class with no match makes first throw NoSuchElementException.
        val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        // Requesting each model's exact class stores it now, before any screen asks for it.
        models.forEach { provider[it.javaClass] }
        val viewModel = provider[MessagesViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.messagesFragment) }
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as MessagesFragment

        // the refresh runs on the view model's scope against the stand-in
        val list = screen.binding!!.messagesList
        // The loop polls up to 100 times with 50 ms sleeps, about 5 seconds in all. Each round
        // idles the main looper so results from the view model's work can reach the adapter, and a
        // missing adapter counts as zero items.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (list.adapter?.itemCount ?: 0 > 0) break
            Thread.sleep(50)
        }
        // Giving the list a fixed size lets it lay out its rows, so childCount and getChildAt
        // reflect the loaded messages.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // A row without a title view yields the string "null", because toString is called on a
        // null text.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.element_message_title)?.text.toString() }
        assertEquals(listOf("Welcome", "Daily bonus"), titles)
        assertEquals(false, screen.emptyState.get())

        // Child 1 is the second message, 302, the Daily bonus row.
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("302", viewModel.selectedMessageLiveData.value?.id)
        assertEquals(R.id.messageDetailsFragment, host.navController.currentDestination?.id)
        // the inbox's view going away leaves the loaded messages for its return
        assertEquals(listOf("301", "302"), viewModel.messagesLiveData.value!!.map { it.id })
        // single throws unless exactly one details fragment is attached.
        val screenDetails = host.childFragmentManager.fragments.filterIsInstance<MessageDetailsFragment>().single()
        val details = screenDetails.binding!!
        details.executePendingBindings()
        assertEquals("Daily bonus", details.messageTitle.text.toString())
        assertEquals("Check in every day for a bonus.", details.messageBody.text.toString())

        // its call to action logs the message's call-to-action event under the message's name
        val message = viewModel.selectedMessageLiveData.value!!.apply { callToActionEvent = "daily_bonus_cta"; name = "daily_bonus" }
        screenDetails.openMessage(message)
        assertEquals("daily_bonus_cta" to "daily_bonus", events.last())
    }

    /** The inbox refreshes on every view: a refresh keeps the message the member tapped (else the last unviewed one is picked). */
    @Test
    fun aRefreshKeepsTheTappedMessage() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-messages"))
        val viewModel = MessagesViewModel(userManager, backend.repository(userManager), application as BaseApplication)

        // runBlocking waits for the load, and idling afterwards lets any main-thread work it
        // queued run before the values are read.
        runBlocking { viewModel.loadMessages(application) }
        ShadowLooper.idleMainLooper()
        // With nothing tapped yet, the first load selects 302.
        assertEquals("302", viewModel.selectedMessageLiveData.value?.id)
        // Message 301 is selected by hand, so the second load must keep it rather than selecting
        // 302 again.
        viewModel.selectMessage(viewModel.messagesLiveData.value!!.first())
        ShadowLooper.idleMainLooper()
        runBlocking { viewModel.loadMessages(application) }
        ShadowLooper.idleMainLooper()
        assertEquals("301", viewModel.selectedMessageLiveData.value?.id)
    }
}
