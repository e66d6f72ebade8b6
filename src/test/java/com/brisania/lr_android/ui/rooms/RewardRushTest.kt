/*
 * Tests TourRegistrationViewModel and its repository against a RewardsBackend whose URL reaches
 * the app through a JVM-wide system property. The property is set before any repository is built.
 * JUnit creates a new instance for each test method, so each test gets its own started backend, a
 * UserManager over the application's shared preferences and a view model built on both. @After
 * stops the backend and clears the property. Two tests drive the view model or the web view screen
 * until the token read throws. The third calls the repository directly and checks that registering
 * changes what the next availability read returns.
 */
package com.brisania.lr_android.ui.rooms

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.TourRegistrationViewModel
import app.ApiResult
import app.RrStatusInfo
import app.getRegistrationStatus
import app.getTourAvailability
import app.repositoryForTests
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import com.brisania.stubs.backend.RewardsBackend
import interceptors.EnvironmentSelectionInterceptor
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Reward Rush: the view model the component's rewardRush case builds (ApiRepository and
 * the shared UserManager, against the backend stand-in) and the screens reached by their
 * destinations. The token, player and session reads go through the hidden-string dispatch, so the
 * tour check and the web view's page load stop there.
 */
@RunWith(RobolectricTestRunner::class)
class RewardRushTest {
    private val backend = RewardsBackend().start()
    private lateinit var userManager: UserManager
    private lateinit var viewModel: TourRegistrationViewModel

    @Before
    fun build() {
        // This goes before the repository is built on the next lines, so nothing built there can
        // see an unset URL.
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
        // The view model below gets this same instance, so the member each test sets here is the
        // one the view model reads.
        userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        viewModel = TourRegistrationViewModel(repositoryForTests(), userManager)
    }

    @After
    fun stop() {
        backend.stop()
        // System properties outlive the test instance, so clearing this keeps a stopped backend's
        // URL from reaching later tests in the same JVM.
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    @Test
    fun outsideTheUsTheTourLoadsOnlyOnceTheLoadingStateIsSet() {
        userManager.setMember(Member(memberId = 7, homeCountry = "CA"))
        // Records which of the four callbacks fired, in order; an empty list means checkTour
        // reported nothing.
        val calls = ArrayList<String>()
        val callback = object : TourRegistrationViewModel.TourCallback {
            override fun onInRange() { calls.add("inRange") }
            override fun onRegistered() { calls.add("registered") }
            override fun onUnAvailable(status: String?) { calls.add("unavailable") }
            override fun onError() { calls.add("error") }
        }
        // Without the loading state set, this call neither throws nor calls back, even after the
        // main looper drains.
        viewModel.checkTour(callback)
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), calls)

        // Writing .value directly is allowed because Robolectric runs the test on the main thread;
        // this is the switch that lets the next checkTour go on to the load.
        viewModel.getLoadingState().value = true
        // the load reads the token first, through the hidden-string dispatch: it stops there
        val stop = assertThrows(UnsupportedOperationException::class.java) { viewModel.checkTour(callback) }
        // Matching the message makes sure the stop is this dispatch and not some other
        // UnsupportedOperationException.
        assertEquals("hidden string not decoded", stop.message)
    }

    @Test
    fun registeringTurnsThePlayersStatusFromNoneToRegistered() = runBlocking {
        val repository = repositoryForTests()
        // The cast fails the test with a ClassCastException if the call returns any ApiResult
        // other than Response.
        val before = repository.getTourAvailability("token", "player-7", "correlation-1") as ApiResult.Response
        assertEquals("none", (before.data as RrStatusInfo).rrStatus)

        // Same token and player as the read above; only the correlation id changes (1, 2, 3) from
        // call to call.
        val registration = repository.getRegistrationStatus("token", "player-7", "correlation-2") as ApiResult.Response
        val registered = registration.data as RrStatusInfo
        assertEquals(0, registration.code)
        assertEquals("registered", registered.rrStatus)
        // A registered status also carries the time of registration.
        assertNotNull(registered.rrRegisteredAt)
        // The backend keeps state between calls, so this read sees the registration made just
        // before.
        val after = repository.getTourAvailability("token", "player-7", "correlation-3") as ApiResult.Response
        assertEquals("registered", (after.data as RrStatusInfo).rrStatus)
    }

    @Test
    fun webViewScreenStopsAtTheHiddenTokenRead() {
        // The theme is set before setup() so the layouts inflate with the app's theme attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // Putting the test's view model into the activity's store means an activity-scoped lookup
        // of TourRegistrationViewModel gets this instance instead of building one.
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[TourRegistrationViewModel::class.java]
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is usable on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            // The throw may come from setting the graph or from draining the looper, so both sit
            // inside assertThrows.
            host.navController.graph = graph.apply { setStartDestination(R.id.rewardRushWebViewFragment) }
            ShadowLooper.idleMainLooper()
        }
        assertEquals("hidden string not decoded", stop.message)
        // The screen was created and bound before the throw: it is the host's only child, and its
        // return button already has its text.
        val screen = host.childFragmentManager.fragments.single() as RewardRushWebViewFragment
        assertEquals("Return to Rewards", screen.binding!!.returnButton.text.toString())
    }
}
