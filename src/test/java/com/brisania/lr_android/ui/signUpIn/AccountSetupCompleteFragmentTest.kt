/*
 * Takes a Robolectric activity through the app's navigation graph, from the v1 birth year
 * destination to account setup complete, and checks where that screen's start fails. It wires a
 * UserManager over SharedPreferencesStorage and signs a device in on StandInBackend. It then puts
 * ready-made view models into the activity's view-model store, so fragments looking them up at
 * activity scope get these instances. A nav host inflates the main graph and shows the birth year
 * fragment, and NavigationHelper moves on. The main looper is idled so the next screen comes up,
 * and the error thrown there is followed down to its IllegalStateException.
 */
package com.brisania.lr_android.ui.signUpIn

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.lr_android.ui.signUpIn.v1.BirthYearSelectorFragment
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NavigationHelper
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import o.DailyBonusViewModel
import o.TimeProvider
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
 * Account setup complete, reached as the v1 birth year screen reaches it once the year is saved
 * (its action to account setup complete): the screen is created on its layout and its first step,
 * the points read through DailyBonusViewModel's hidden dispatch, stops there.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSetupCompleteFragmentTest {
    /**
     * A fresh backend for each test instance, which JUnit 4 creates once per test method; stop()
     * after the test shuts it down.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun birthYearStepReachesAccountSetupCompleteWhichStopsAtThePointsDispatch() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val repository = backend.repository(userManager)
        val member = backend.deviceLogin("device-setup-complete")
        userManager.setMember(member)
        // Returns no fragments for any login phase or step, so MainViewModel is built with no
        // tiles.
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        // The view models the screens on this path look up from the activity. MainViewModel is
        // given the signed-in member up front. DailyBonusViewModel takes repositoryForTests()
        // rather than the backend's repository.
        val viewModels = listOf(
            BirthYearSelectorViewModel(userManager, repository, EventTracker()),
            MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) },
            DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment()),
        )
        // The theme is set on the activity before setup() runs its creation, so the theme is in
        // place when the views are made.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // Each factory returns its one prepared instance whatever class is asked for. Requesting
        // it by its own class stores it under that class's key, so later lookups of that class
        // from the same store return this instance. The unchecked cast holds only because the
        // requested class is viewModel.javaClass.
        for (viewModel in viewModels) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[viewModel.javaClass]
        }
        // A generated id gives the transaction below a container id that no other view in the
        // activity uses.
        val container = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its childFragmentManager and navController can
        // be used on the next lines.
        activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        // Registered before the graph is set, so the birth year fragment that the graph creates
        // gets its eventTracker when it attaches. The false flag limits the callback to the host's
        // direct children.
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as? BirthYearSelectorFragment)?.eventTracker = EventTracker()
            }
        }, false)
        // The start destination is overridden, so the graph opens straight at the v1 birth year
        // step.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.birthYearV1SelectorFragment) }
        // Setting the graph queues the fragment transaction; idling runs it, so the birth year
        // fragment becomes the host's primary navigation fragment.
        ShadowLooper.idleMainLooper()
        val birthYear = host.childFragmentManager.primaryNavigationFragment as BirthYearSelectorFragment

        // the birth year step's move on, as its save's success makes it
        NavigationHelper.navigate(
            birthYear.findNavController(),
            R.id.action_birthYearSelectorV1Fragment_to_accountSetupCompleteFragment,
            "accountComplete"
        )
        // The next screen's failure surfaces while the looper runs. It is kept here so the test
        // can inspect it instead of failing on it.
        var stop: Throwable? = null
        try {
            ShadowLooper.idleMainLooper()
        } catch (e: Throwable) {
            stop = e
        }

        // The navigation has already recorded account setup complete as the current destination,
        // even though that screen's start threw.
        assertEquals(R.id.accountSetupCompleteFragment, host.navController.currentDestination?.id)
        var cause = stop
        // Walks the cause chain to the first IllegalStateException. For a RuntimeException
        // wrapping an IllegalStateException, it stops at the inner one. If there is none, cause
        // ends as null and the assertion fails with stop's text as its message.
        while (cause != null && cause !is IllegalStateException) cause = cause.cause
        assertTrue(stop.toString(), cause?.message?.contains("getRewardData") == true)
        // single() also requires exactly one such fragment in the host. Its binding must hold the
        // inflated continue button, so the view was created before the failure.
        val screen = host.childFragmentManager.fragments.filterIsInstance<AccountSetupCompleteFragment>().single()
        assertEquals(R.id.continue_button, screen.binding?.continueButton?.id)
    }
}
