/*
 * These tests drive MainActivity's rewards callback, data callback, gift card token handler and
 * report listener the way the activity would. Where a piece navigates, the activity's view models
 * are put into its ViewModelStore before create(), so the activity's own lookups get these
 * instances. Tests that need no view or navigation use an activity that is only constructed. Each
 * test instance starts its own backend, stopped in @After.
 */
package com.brisania.lr_android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.BonusViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.SpiralViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import o.SpotlightViewModel
import o.TileFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import core.PendingEvent
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * MainActivity's handler pieces (nothing in the tree creates or hands them on), each driven as the
 * activity would drive it. Where a piece navigates, MainActivity is created with its view models
 * in its store (the component's provider 19 stops the start before that), so its navigation host
 * is the app's graph.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityPiecesTest {
    private val backend = StandInBackend()
    private val application = RuntimeEnvironment.getApplication() as BaseApplication
    private val storage = SharedPreferencesStorage(application)
    private val userManager = UserManager(storage)
    /**
     * Built on the same userManager as the view models, so they all see one member state.
     */
    private val repository = backend.repository(userManager)

    @After
    fun stop() = backend.stop()

    /**
     * The store exists as soon as the controller constructs the activity, so models can be placed
     * in it before onCreate asks for them.
     */
    private fun createdMainActivity(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val store = controller.get().viewModelStore
        // The factory hands back the given instance for whatever class is requested. Indexing with
        // modelClass creates and stores it under that class key at once, and later lookups for
        // that class reuse it.
        fun <T : ViewModel> hold(modelClass: Class<T>, viewModel: T) {
            ViewModelProvider(store, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
            })[modelClass]
        }
        hold(MainViewModel::class.java, MainViewModel(userManager, application, TileFragmentFactory(userManager), repository, storage))
        hold(AppsViewModel::class.java, AppsViewModel(userManager, repository))
        hold(BonusViewModel::class.java, BonusViewModel(userManager, repository))
        hold(MessagesViewModel::class.java, MessagesViewModel(userManager, repository, application))
        hold(SpiralViewModel::class.java, SpiralViewModel(userManager, repository))
        hold(SpotlightViewModel::class.java, SpotlightViewModel(userManager, storage, repositoryForTests()))
        // create() runs onCreate with every view model above already in the store.
        return controller.create().get()
    }

    @Test
    fun aCompletedRewardsTileOpensOnboardingCompletionAndAClosedOneGoesBackHome() {
        val activity = createdMainActivity()
        val callback = MainActivityRewardsCallback(activity)
        // The home screen itself may stop at a value of its own area; it is on the back stack by then.
        runCatching { activity.navController.navigate(R.id.action_global_home) }

        // runCatching ignores any throw after navigation; the assertion only checks where the
        // navigation ended.
        runCatching { callback.onCompletedFromWelcome() }
        assertEquals(R.id.onboardingCompletionFragment, activity.navController.currentDestination?.id)

        // onClosed returns to the home destination put on the back stack by the earlier global
        // navigation.
        runCatching { callback.onClosed() }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aFinishedLoadReloadsTheMemberAndAStoredEventIsShownOnTheNextStart() {
        val activity = createdMainActivity()
        // This yields the instance placed in the store, the same one the activity uses.
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        val callback = MainActivityDataCallback(activity)
        // Loading is marked finished first, so the next onStart reloads the member instead of
        // showing a queued event.
        callback.onLoadingFinished()

        callback.onStart()
        // Runs the reload's posted work before its LiveData is read.
        ShadowLooper.idleMainLooper()
        // The reload refreshed the member's login state (no member has logged in here).
        assertFalse(main.getLoggedInData().value!!)

        val event = object : PendingEvent {}
        // The event waits in pendingEvents until loading has started and onStart runs.
        callback.onStoreAdded(event)
        callback.onLoadingStarted()
        callback.onStart()
        // Identity is checked, so the shown event must be the stored object itself.
        assertSame(event, activity.pieces.shownEvent)
        assertTrue(activity.pieces.pendingEvents.isEmpty())
    }

    @Test
    fun anEventRemovedFromTheStoreLeavesTheQueueUnshown() {
        // Only constructed, not created, because the data callback's queue needs no view or
        // navigation.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val callback = MainActivityDataCallback(activity)
        val event = object : PendingEvent {}
        callback.onStoreAdded(event)
        // Removing the event before any onStart leaves nothing to show.
        callback.onStoreRemoved(event)
        callback.onLoadingStarted()
        callback.onStart()
        assertNull(activity.pieces.shownEvent)
        assertTrue(activity.pieces.pendingEvents.isEmpty())
    }

    @Test
    fun theGiftCardTokenHandlerTakesOnlyOneAndStopsAtTheHiddenDispatchAndTheReportIsHandled() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val handler = GiftCardTokenHandler(activity)

        // Any argument other than 1 is refused with false.
        assertFalse(handler(2))
        // The accepted value goes on to a step that throws; the message check keeps a different
        // failure from passing.
        val write = assertThrows(UnsupportedOperationException::class.java) { handler(1) }
        assertEquals("hidden string not decoded", write.message)

        // An empty report list must be handled without throwing, and the test passes if this call
        // returns.
        MainActivityReportListener(activity).onReport(emptyList())
    }
}
