/*
 * Drives the existing-apps permission modal through each of its two buttons. It checks what each
 * answer leaves in the offer view model and in the listener the modal was given. Both tests go
 * through answer, which builds an OfferViewModel over fresh shared-preferences storage and the
 * backend's repository, and places it in a HiltHost's view model store. answer then adds a primary
 * NavHostFragment, shows the modal, clicks one button and returns the view model with the recorded
 * callbacks. The backend is stopped after every test.
 */
package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.BaseApplication
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.DialogHelper
import o.ExistingAppsPermissionModalFragmentInjector
import o.FragmentComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import com.brisania.lr_android.viewmodels.apps.OfferViewModel

/**
 * The existing-apps permission modal, opened as OfferNotInstalledTileFragment opens it (on the
 * activity's fragment manager, beside the app's nav host), with the activity's offer view model:
 * approving grants the existing-apps permission there and tells the opener; declining tells the
 * opener and leaves the permission ungranted; either closes the modal.
 */
@RunWith(RobolectricTestRunner::class)
class ExistingAppsPermissionModalFragmentTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own backend, which the
     * After method stops.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun approvingGrantsThePermissionAndTellsTheOpener() {
        // heard is compared as a whole list, so the approval must produce exactly one positive
        // callback and no negative one.
        val (offers, heard) = answer(R.id.existing_permissions_modal_approval_button)
        assertEquals(listOf("positive"), heard)
        assertEquals(true, offers.isExistingAppsPermissionGranted())
    }

    @Test
    fun decliningLeavesThePermissionUngranted() {
        val (offers, heard) = answer(R.id.existing_permissions_modal_decline_button)
        assertEquals(listOf("negative"), heard)
        assertEquals(false, offers.isExistingAppsPermissionGranted())
    }

    /** Opens the modal, taps the given button; the modal is closed after either answer. */
    private fun answer(button: Int): Pair<OfferViewModel, List<String>> {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val offers = OfferViewModel(userManager, backend.repository(userManager), storage, application as BaseApplication)
        // The injector is implemented with an empty body, so the Hilt base can inject the modal
        // while nothing is supplied through it.
        val component = object : FragmentComponent, ExistingAppsPermissionModalFragmentInjector {
            override fun injectExistingAppsPermissionModalFragment(fragment: ExistingAppsPermissionModalFragment) {}
        }
        val activity = hiltHost(component, offers, AnalyticsViewModel(application))
        val host = NavHostFragment()
        // commitNow attaches the nav host and makes it the primary navigation fragment before the
        // modal is shown.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val heard = ArrayList<String>()
        ExistingAppsPermissionModalFragment().setListeners(object : DialogHelper.ConfirmListener {
            override fun onPositive() { heard.add("positive") }
            override fun onNegative() { heard.add("negative") }
        }).show(activity.supportFragmentManager, "javaClass")
        // Idling the main looper runs the pending show transaction, so the tag lookup below finds
        // the modal.
        ShadowLooper.idleMainLooper()
        val modal = activity.supportFragmentManager.findFragmentByTag("javaClass") as ExistingAppsPermissionModalFragment
        modal.requireDialog().findViewById<android.view.View>(button)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Once the click is processed, the tag no longer resolves; this is how closing the modal
        // is checked for both answers.
        assertNull(activity.supportFragmentManager.findFragmentByTag("javaClass"))
        return offers to heard
    }
}
