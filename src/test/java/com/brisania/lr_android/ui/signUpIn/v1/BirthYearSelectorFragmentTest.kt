/*
 * Runs the birth year v1 screen inside a NavHostFragment on the app's navigation graph, with one
 * UserManager, one StandInBackend repository and real view models wired together by hand. The view
 * models are placed in the activity's ViewModelStore before the graph is set, so the screen and
 * the screens after it find these instances rather than building their own. The decade is set to
 * 1980 before the screen is shown, which is why the seventh button reads 1987 (1980 plus 7). After
 * the tap, the main looper is pumped while throws are caught, and the test then checks the
 * backend, the member, the locked buttons and the destination.
 */
package com.brisania.lr_android.ui.signUpIn.v1

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import app.repositoryForTests
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import o.DailyBonusViewModel
import o.TimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Birth year v1, reached by its destination in the app's navigation graph after the 1980's were
 * chosen: the buttons show the decade's years, a tap on 1987 saves the year on the backend stand-in
 * and in the member, and the step goes on to account setup complete (its points read stops at its
 * hidden-string dispatch).
 */
@RunWith(RobolectricTestRunner::class)
class BirthYearSelectorFragmentTest {
    /**
     * A new backend for each test instance, so no login or saved field carries over from another
     * test.
     */
    private val backend = StandInBackend()

    /**
     * Runs after the test whether it passed or failed, so the backend is always stopped.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun tappedYearIsSavedAndTheStepGoesOnToAccountSetupComplete() {
        // Storage, user manager and repository are built once and shared by every view model
        // below, so a member stored here is the one each of them reads.
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val repository = backend.repository(userManager)
        val birthYear = BirthYearSelectorViewModel(userManager, repository, EventTracker())
        // the decade screen's choice; with no member stored yet its onboarding step is not sent
        birthYear.setDecade(application, 1980, object : BirthYearSelectorViewModel.NetworkCallback {
            override fun onSuccess(member: Member) {}
            override fun onError() {}
        })
        // Logs in with a fixed device id; the same id is used again near the end to read back what
        // the backend saved for this device.
        val member = backend.deviceLogin("device-v1-year")
        userManager.setMember(member)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        // The member is also set on the main view model, so getMemberData already holds a value
        // for the tap to update.
        val main = MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) }
        // The theme is set before setup() so the AppCompat views can inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // account setup complete's daily bonus view model, which the step goes on to
        val dailyBonus = DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
        // The factory ignores the requested class and returns the captured instance; indexing by
        // its own class stores it under that key, so an activity-scoped lookup of the same class
        // gets it back.
        for (viewModel in listOf(birthYear, main, dailyBonus)) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[viewModel.javaClass]
        }
        // The container needs an id, because the transaction adds the host by container id.
        val container = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment()
        // commitNow attaches the host at once so its navController is usable, and making it
        // primary lets its child manager report the shown destination.
        activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        // the event tracker, as the component injects it
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered before the graph is set, so it runs when the destination attaches, ahead
            // of its views; false limits it to direct children of the host.
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as? BirthYearSelectorFragment)?.eventTracker = EventTracker()
            }
        }, false)
        // Overriding the start destination opens the graph straight at birth year v1 instead of at
        // the graph's usual start.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.birthYearV1SelectorFragment) }
        // Runs the pending navigation work, so the destination fragment is created and has its
        // binding before it is read.
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as BirthYearSelectorFragment
        val binding = screen.binding

        assertEquals("1987", binding.age7Btn.text.toString())
        // Holds the first throw seen, either from the thread's handler or from pumping the looper;
        // the loop stops as soon as it is set.
        var stop: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Only throws that reach this thread's own handler are kept; the handler in place before
        // the test is restored in finally.
        thread.setUncaughtExceptionHandler { _, e -> stop = e }
        try {
            binding.age7Btn.performClick()
            // Up to 50 rounds of 50 ms, about 2.5 s, and each round runs whatever the save posted
            // to the main thread.
            for (i in 0 until 50) {
                if (stop != null) break
                Thread.sleep(50)
                try { ShadowLooper.idleMainLooper() } catch (e: Throwable) { stop = e }
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }

        // The backend keeps the birthday as the year with January 1, so 1987 becomes 1987-01-01.
        assertEquals("1987-01-01", backend.deviceLogin("device-v1-year").birthday)
        assertEquals("1987", main.getMemberData().value?.birthYear)
        // Walks the cause chain to its first IllegalStateException; if there is none, cause ends
        // as null and the assertion fails with the whole throw as its message.
        var cause = stop
        while (cause != null && cause !is IllegalStateException) cause = cause.cause
        // account setup complete's first step reads its points through a hidden-string dispatch
        assertTrue(stop.toString(), cause?.message?.contains("getRewardData") == true)
        // Another year button no longer takes clicks after the tap, so a second year cannot be
        // sent.
        assertFalse(binding.age0Btn.isClickable)
        // Navigation has already moved on, even though the next screen failed while reading its
        // points.
        assertEquals(R.id.accountSetupCompleteFragment, host.navController.currentDestination?.id)
    }
}
