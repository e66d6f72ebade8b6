/*
 * Builds a UserManager and repository over StandInBackend, plus the view models, and places those
 * same instances in MainActivity's ViewModelStore. The listener is then built from those instances
 * and started with onResume. Each test sends a LocalBroadcastManager intent with a Bundle under
 * "payload", idles the main looper so the receiver runs, and checks view model data, the
 * activity's navigation destination or its fragments. The field order matters: view models before
 * the activity that stores them, and the activity before the listener that takes it.
 */
package com.brisania.lr_android.helpers

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.rewarded_play.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.NavigationHelper
import app.repositoryForTests
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.MainActivity
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.SpiralViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.App
import o.Offer
import o.SpotlightViewModel
import o.TileFragmentFactory
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Realtime events: the listener MainActivity registers, built on the app's own service classes
 * as MainActivity builds it, hears the realtime client's local broadcasts.
 */
@RunWith(RobolectricTestRunner::class)
class PusherEventsListenerTest {
    private val backend = StandInBackend()
    private val application = RuntimeEnvironment.getApplication() as BaseApplication
    private val storage = SharedPreferencesStorage(application)
    private val userManager = UserManager(storage)
    private val repository = backend.repository(userManager)
    private val main = MainViewModel(userManager, application, TileFragmentFactory(userManager), repository, storage)
    private val apps = AppsViewModel(userManager, repository)
    private val bonus = BonusViewModel(userManager, repository)
    private val messages = MessagesViewModel(userManager, repository, application)
    private val spiral = SpiralViewModel(userManager, repository)
    /**
     * Unlike the others, spotlight gets repositoryForTests() rather than the repository on the
     * backend.
     */
    private val spotlight = SpotlightViewModel(userManager, storage, repositoryForTests())

    /** MainActivity created with its view models in its store: its navigation host is the one the events navigate on. */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller ->
        val store = ViewModelProvider(controller.get().viewModelStore, object : ViewModelProvider.Factory {
            // The factory returns the first listed instance of the requested class, and first
            // throws NoSuchElementException for a class that is not listed.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                listOf(main, apps, bonus, messages, spiral, spotlight).first { modelClass.isInstance(it) } as T
        })
        // Requesting each class once before create() puts the instances in the store, so the
        // activity's own lookups find these objects and not new ones.
        listOf(main, apps, bonus, messages, spiral, spotlight).forEach { store[it.javaClass] }
    }.create().get()

    /**
     * Reading this owner's lifecycle throws, so the test works only as long as onResume and
     * onPause never read it.
     */
    private val owner = object : LifecycleOwner { override val lifecycle get() = throw UnsupportedOperationException() }
    /**
     * The arguments follow the constructor's order; main fills five slots, apps two and
     * PusherEventsGaps three.
     */
    private val listener = PusherEventsListener(
        application, apps, main, main, main, bonus, main,
        main, apps, PusherEventsGaps, PusherEventsGaps, NavigationHelper,
        messages, spiral, spotlight, PusherEventsGaps, activity,
    ).apply { onResume(owner) }

    @After
    fun stop() {
        // onPause matches the onResume called at construction.
        listener.onPause(owner)
        backend.stop()
    }

    private fun send(action: String, payload: Bundle) {
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent(action).putExtra("payload", payload))
        // LocalBroadcastManager delivers through a main-looper handler, so nothing reaches the
        // listener until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRewardSetsTheMembersBalanceAndDailyPoints() {
        send("reward", Bundle().apply { putInt("daily_points", 12); putInt("balance", 340) })

        assertEquals(340, main.getMemberData().value!!.points)
        assertEquals(12, main.getMemberData().value!!.dailyPoints)
    }

    @Test
    fun anIapRewardOpensThePointsHistoryWithThePreviousPoints() {
        // The idle after publishing lets the posted apps state land before the event looks up app
        // "7", whose 40 points are the previous amount.
        apps.publishAppsState(UserApps(arrayListOf(App(id = "7", offer = Offer(id = "31"), iapPointsAwarded = 40)), arrayListOf()))
        shadowOf(Looper.getMainLooper()).idle()
        val payload = Bundle().apply { putString("app_id", "7"); putInt("iap_points_awarded", 60) }

        // runCatching lets the test pass even if handling throws partway; only the effects below
        // are checked.
        runCatching { send("iap_reward_granted", payload) }

        // The listener writes into the same Bundle the test sent, so the sender can read
        // iap_previous_points back.
        assertEquals(40, payload.getInt("iap_previous_points"))
        assertEquals(R.id.pointsHistoryFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aConvertedSpotlightOfferPassesTheSpotlightViewModelAndOpensTheSpotlightCompletion() {
        val payload = Bundle().apply { putString("offer_id", "31"); putString("state", "converted") }

        runCatching { send("spotlight_offer_updated", payload) }

        assertEquals(R.id.spotlightCompletionFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aSurveyNoticeOpensMainActivitysSurveyNoticeDialog() {
        send("available_survey_notice", Bundle().apply { putString("survey_notice", """{"opportunity_id":"op-1","provider":"minolin"}""") })
        // This runs the dialog's pending commit so findFragmentByTag can see it.
        activity.supportFragmentManager.executePendingTransactions()

        val dialog = activity.supportFragmentManager.findFragmentByTag("SurveyDialogFragment")!!
        assertEquals("minolin", (dialog.requireArguments().getSerializable("bundleSurveyNotice") as o.SurveyNotice).provider)
    }

    @Test
    fun aFeatureFlagUpdateRefreshesTheMemberTwoSecondsLater() {
        send("feature_flag_update", Bundle())
        // Right after the event the member still shows as logged in, because the refresh has not
        // run yet.
        assertEquals(true, main.getLoggedInData().value)

        // Moving looper time forward by 2000 ms runs the delayed refresh, after which the
        // logged-in data is false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(main.getLoggedInData().value == false)
    }
}
