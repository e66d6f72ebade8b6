/*
 * Runs the gender v1 screen inside a NavHostFragment on the app's navigation graph. The main and
 * birth year view models go into the activity's store, and a gender view model goes into the
 * screen's own store as the screen attaches, so all three share one UserManager and repository. A
 * tap on the male icon is followed by polling until a fresh UserManager over the same storage
 * reads a gender. The test then checks the persisted member, the backend's record for the device,
 * the main view model, the locked female option and the move to the decade screen.
 */
package com.brisania.lr_android.ui.signUpIn.v1

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.GenderSelectorViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Gender selection v1, reached by its destination in the app's navigation graph: a tap on the
 * male icon saves the choice on the backend stand-in and in the member the activity holds, and both
 * options lock while the save runs.
 */
@RunWith(RobolectricTestRunner::class)
class GenderSelectorFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun tappedGenderReachesTheStandInAndTheMember() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        // One repository bound to this user manager serves every view model registered below.
        val repository = backend.repository(userManager)
        val member = backend.deviceLogin("device-v1-gender")
        userManager.setMember(member)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        // The member is set here too, so the assertion on getMemberData checks an update and not a
        // first value.
        val main = MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // Registers the main view model in the activity's store, so an activity-scoped lookup
        // returns this instance.
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = main as T
        })[MainViewModel::class.java]
        // the decade screen the choice moves on to takes the activity's birth year view model
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory { @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>): T = BirthYearSelectorViewModel(userManager, repository, EventTracker()) as T })[BirthYearSelectorViewModel::class.java]
        val container = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        // Runs as each destination attaches, before it can ask for its view model, and places a
        // gender view model in that fragment's own store; false keeps it to the host's direct
        // children.
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        GenderSelectorViewModel(userManager, repository, EventTracker()) as T
                })[GenderSelectorViewModel::class.java]
            }
        }, false)
        // Opens the graph straight at gender v1, and the idle below runs that navigation.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.genderV1SelectorFragment) }
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as GenderSelectorFragment

        val binding = screen.binding
        // Starts the save; its result arrives through main-thread work, which the loop below runs.
        binding.maleIcon.performClick()
        // the member as stored once the save succeeded
        val stored = { UserManager(storage).getMember().gender }
        // Up to 50 rounds of 50 ms; a new UserManager reads the member from storage each round, so
        // the loop ends only once the saved gender has been written there.
        for (i in 0 until 50) {
            if (stored() != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        assertEquals("male", stored())
        // Logging in again with the same device id returns the backend's record, which now holds
        // the saved gender.
        assertEquals("male", backend.deviceLogin("device-v1-gender").gender)
        assertEquals("male", main.getMemberData().value?.gender)
        // The other option no longer takes clicks once a choice is made.
        assertFalse(binding.femaleIcon.isClickable)
        // A successful save moves the graph on to the decade screen.
        assertEquals(R.id.decadeV1SelectorFragment, host.navController.currentDestination?.id)
    }
}
