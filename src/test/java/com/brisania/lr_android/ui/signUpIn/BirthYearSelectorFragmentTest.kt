/*
 * Runs the birth year fragment inside a Robolectric nav host over the main graph and checks both
 * outcomes of its save against StandInBackend. birthYearScreen builds a themed activity and puts
 * ready-made view models into its view-model store. It also sets the graph's start at the birth
 * year destination and returns the shown fragment with its host. Each test clicks submit and then
 * repeatedly sleeps and idles the main looper, because the save's result arrives after the click
 * returns.
 */
package com.brisania.lr_android.ui.signUpIn

import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.InitializationViewModel
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.lr_android.viewmodels.RecruitViewModel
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
import org.robolectric.shadows.ShadowToast

/**
 * On the birth year destination of the app's navigation graph a new member picks 1987 and
 * submits; the year and its birthday reach the backend stand-in and the stored member, the saved
 * page's event is logged and the step goes on to account setup complete, whose points read stops
 * at its hidden-string dispatch.
 */
@RunWith(RobolectricTestRunner::class)
class BirthYearSelectorFragmentTest {
    /**
     * One backend per test instance; stop() after each test shuts it down.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun pickedYearIsSavedAndTheStepGoesOnToAccountSetupComplete() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-1")
        userManager.setMember(member)
        // Both the member and its id are stored. The refused-save test does the same with an id
        // this backend never issued.
        userManager.setMemberId(member.id)
        val (screen, host) = birthYearScreen(userManager)

        // The value is set on the picker directly, with no scrolling.
        screen.requireView().findViewById<signup.NumberPicker>(R.id.picker)!!.value = 1987
        val submit = screen.requireView().findViewById<Button>(R.id.submit_button)!!
        submit.performClick()
        var stop: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions that reach the thread's uncaught handler are also recorded in stop. The
        // previous handler is restored in finally so it is not left replaced.
        thread.setUncaughtExceptionHandler { _, e -> stop = e }
        try {
            // Up to 50 rounds of 50 ms, about 2.5 seconds. The loop leaves early once anything has
            // thrown.
            for (i in 0 until 50) {
                if (stop != null) break
                Thread.sleep(50)
                try { ShadowLooper.idleMainLooper() } catch (e: Throwable) { stop = e }
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }

        // A new login with the same device id returns the backend's stored member, whose birthday
        // is now the picked year's first of January: 1987 gives "1987-01-01".
        assertEquals("1987-01-01", backend.deviceLogin("device-1").birthday)
        assertEquals("1987", userManager.getMember().birthYear)
        var cause = stop
        while (cause != null && cause !is IllegalStateException) cause = cause.cause
        // account setup complete's first step reads its points through a hidden-string dispatch
        assertTrue(stop.toString(), cause?.message?.contains("getRewardData") == true)
        // After a successful save the submit stays disabled; only the refused path turns it back
        // on.
        assertFalse(submit.isEnabled)
        assertEquals(R.id.accountSetupCompleteFragment, host.navController.currentDestination?.id)
    }

    /** A save the backend refuses (a member it does not know) shows the app's error message and lets the player submit again. */
    @Test
    fun aRefusedSaveShowsTheErrorAndReenablesTheSubmit() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // Id 4242 came from no device login on this backend, so the save is refused.
        userManager.setMember(Member(id = 4242))
        userManager.setMemberId(4242)
        val (screen, host) = birthYearScreen(userManager)

        val submit = screen.requireView().findViewById<Button>(R.id.submit_button)!!
        submit.performClick()
        // Polls until the submit is enabled again. If that never happens, the assertion below
        // fails after about 2.5 seconds.
        for (i in 0 until 50) {
            if (submit.isEnabled) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        assertTrue(submit.isEnabled)
        assertEquals(application.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        // The test stays on birthYearSelectorFragment, the destination this helper starts at, not
        // the v1 one.
        assertEquals(R.id.birthYearSelectorFragment, host.navController.currentDestination?.id)
    }

    /**
     * Each call builds a new activity and host. The only state it shares with the caller is the
     * given UserManager and the test's backend.
     */
    private fun birthYearScreen(userManager: UserManager): Pair<BirthYearSelectorFragment, NavHostFragment> {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val repository = backend.repository(userManager)
        // The theme is set on the unstarted activity so that setup() creates it with the app's
        // theme.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val viewModels = listOf(
            BirthYearSelectorViewModel(userManager, repository, EventTracker()),
            InitializationViewModel(userManager, repository, application, storage, application as BaseApplication),
            PointsViewModel(userManager, repository, storage, application),
            RecruitViewModel(userManager, repository, EventTracker(), storage, application),
            // account setup complete's, which the step goes on to
            DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
        )
        // Stores each instance under its own class, so activity-scoped lookups of that class get
        // it.
        for (viewModel in viewModels) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[viewModel.javaClass]
        }
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController and childFragmentManager are
        // ready below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // the event tracker, as the component injects it
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as? BirthYearSelectorFragment)?.eventTracker = EventTracker()
            }
        }, false)
        // The start destination is overridden to the non-v1 birth year screen.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.birthYearSelectorFragment) }
        // Runs the queued navigation transaction, so the primary navigation fragment is the birth
        // year screen when it is returned.
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as BirthYearSelectorFragment to host
    }
}
