package com.brisania.lr_android.ui.signUpIn

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.hiltHost
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.GenderSelectorViewModel
import com.brisania.lr_android.viewmodels.InitializationViewModel
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.rewarded_play.R
import o.FactoryFactoryCreator
import o.FragmentComponent
import o.ViewModelFactories
import o.GenderSelectorFragmentInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A new member on the gender destination of the app's navigation graph taps the second
 * option; the choice is saved on the backend stand-in and kept as the member's, and the options
 * stay locked while the dressing room would play (its Lottie stand-in plays nothing, so the step
 * to birth year, taken when that animation ends, is not reached).
 */
@RunWith(RobolectricTestRunner::class)
class GenderSelectorFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun tappedGenderReachesTheBackendAndTheMember() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val repository = backend.repository(userManager)
        val member = backend.deviceLogin("device-1")
        userManager.setMember(member)
        userManager.setMemberId(member.id)

        // the fragment component injects no members into the screen and makes no view model of its own
        val component = object : FragmentComponent, GenderSelectorFragmentInjector, ViewModelFactories.EntryPoint {
            override fun findIgnoreUnknownProperties(fragment: GenderSelectorFragment) {}
            override fun viewModelFactoryFactory() = FactoryFactoryCreator.create(emptyMap(), null)
        }
        val activity = hiltHost(
            component,
            InitializationViewModel(userManager, repository, application, storage, application as BaseApplication),
            PointsViewModel(userManager, repository, storage, application)
        )
        // the host in a container of its own, as the activity's layout holds it (the screen's snackbar
        // then finds the activity's content frame)
        val container = android.widget.FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        // the screen's own view model, as its view-model component would give it
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        GenderSelectorViewModel(userManager, repository, EventTracker()) as T
                })[GenderSelectorViewModel::class.java]
            }
        }, false)
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.genderSelectorFragment) }
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as GenderSelectorFragment

        val female = screen.requireView().findViewById<LinearLayout>(R.id.second_gender_option)!!
        female.performClick()
        // the member as stored once the save succeeded (the screen's own copy takes the choice at once)
        val stored = { UserManager(storage).getMember().gender }
        for (i in 0 until 50) {
            if (stored() != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        assertEquals("female", stored())
        assertEquals("female", backend.deviceLogin("device-1").gender)
        assertFalse(female.isClickable)
        assertEquals(R.id.genderSelectorFragment, host.navController.currentDestination?.id)
    }
}
