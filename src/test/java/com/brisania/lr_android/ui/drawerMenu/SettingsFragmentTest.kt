/*
 * Opens the settings destination in a NavHostFragment and checks its logged view. It then clicks
 * each info button and checks the controller's current destination, popping back between the
 * clicks so that the second click comes from settings again.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The settings screen at its destination of the app's navigation graph logs its view and opens app info and device info. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * JUnit builds a fresh test instance for each test, so every test gets its own recorder and
     * activity.
     */
    private val analytics = RecordedAnalytics()

    private fun openSettings(): NavHostFragment {
        val activity = analytics.activity
        // The info screens are not in this build: a plain fragment stands at their destinations.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Every class name ending in "InfoFragment" gets a plain Fragment, and every other
            // name goes through default instantiation, so the settings fragment itself is built
            // normally; the host's child manager falls back to this factory because it has none of
            // its own.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith("InfoFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        val host = NavHostFragment()
        // The factory is set before this commit, so the host's fragments are created through it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.settingsFragment) }
        ShadowLooper.idleMainLooper()
        return host
    }

    @Test
    fun settingsLogsItsViewAndItsButtonsOpenAppInfoAndDeviceInfo() {
        val host = openSettings()
        // Exactly one event is expected: opening the screen logs nothing else.
        assertEquals(listOf("settings_viewed"), analytics.names())

        // The child manager's primary navigation fragment is the fragment of the current
        // destination.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.app_info_btn)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The destination id is checked instead of the fragment's type, because that destination
        // holds a plain Fragment.
        assertEquals(R.id.appInfoFragment, host.navController.currentDestination!!.id)

        // Popping returns to settings, and its view is looked up again after idling rather than
        // reused from the first click.
        host.navController.popBackStack()
        ShadowLooper.idleMainLooper()
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.device_info_btn)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.deviceInfoFragment, host.navController.currentDestination!!.id)
    }
}
