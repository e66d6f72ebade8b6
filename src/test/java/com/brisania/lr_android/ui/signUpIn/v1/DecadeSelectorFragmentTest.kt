/*
 * Runs the decade v1 screen inside a NavHostFragment on the app's navigation graph, with the main
 * and birth year view models placed in the activity's store so the screen finds these instances.
 * The grid is measured and laid out by hand, so that its view holders exist and the 1990's button
 * can be found and tapped. After the tap, the main looper is pumped while throws are caught, up to
 * about 2.5 s. The birth year view model is then checked for that decade's labels, the throw is
 * checked for its cause, and the destination is checked to be unchanged.
 */
package com.brisania.lr_android.ui.signUpIn.v1

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Decade v1, reached by its destination in the app's navigation graph: the grid shows the
 * decades, a tap on the 1990's gives the birth year screen that decade's years, and the
 * onboarding step's request stops at its hidden API key (decoded by no file) before it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class DecadeSelectorFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun tappedDecadeFillsTheYearsThenStopsAtTheHiddenStepKey() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val repository = backend.repository(userManager)
        // Here the member is stored before any view model exists, so the onboarding step can be
        // built when the decade is tapped.
        val member = backend.deviceLogin("device-v1-decade")
        userManager.setMember(member)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        // The main view model gets the member as well, since the activity-scoped screens read it
        // from there.
        val main = MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) }
        val birthYear = BirthYearSelectorViewModel(userManager, repository, EventTracker())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // Each factory returns the captured instance for any requested class, and indexing by its
        // own class stores it under that key for the screen's activity-scoped lookup.
        for (viewModel in listOf(birthYear, main)) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[viewModel.javaClass]
        }
        val container = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        // Starts the graph directly at decade v1, and the looper idle below runs the pending
        // navigation.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.decadeV1SelectorFragment) }
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as DecadeSelectorFragment
        // A RecyclerView makes no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        val grid = screen.requireBinding().L
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)

        // Adapter position 1 holds the 1990's button, as the next assertion checks.
        val nineties = grid.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("1990's", (nineties as android.widget.Button).text.toString())
        var stop: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> stop = e }
        try {
            nineties.performClick()
            // Each round sleeps 50 ms and runs the main looper; a throw from either the handler or
            // the idle call ends the loop.
            for (i in 0 until 50) {
                if (stop != null) break
                Thread.sleep(50)
                try { ShadowLooper.idleMainLooper() } catch (e: Throwable) { stop = e }
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }

        // The labels are the decade's start plus the index: 1990 + 0 is 1990 and 1990 + 9 is 1999,
        // so the tap set the decade even though the step's request failed.
        assertEquals("1990", birthYear.getDecadeLabel(0))
        assertEquals("1999", birthYear.getDecadeLabel(9))
        var cause = stop
        // Finds the first UnsupportedOperationException in the cause chain, or null if there is
        // none.
        while (cause != null && cause !is UnsupportedOperationException) cause = cause.cause
        assertTrue(stop.toString(), cause?.message?.contains("hidden string not decoded") == true)
        // The destination has not changed, because the step's request threw before any navigation.
        assertEquals(R.id.decadeV1SelectorFragment, host.navController.currentDestination?.id)
    }
}
