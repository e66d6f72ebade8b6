/*
 * Robolectric test that hosts the app's main navigation graph, started at the my-device
 * destination, inside an activity holding an InfoViewModel. It sets the package's version name
 * first so the app-info child shows it in its build row. It then clicks the device button and
 * checks two things: the label changes at once, and the child container switches to
 * DeviceInfoFragment only after the main looper runs.
 */
package com.brisania.lr_android.ui.rooms

import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.rewarded_play.R
import common.InfoViewModel
import o.DeviceInfoCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * My device at its destination of the app's navigation graph shows app info first, its build
 * row the installed version (its details, for developers only, hidden for this member); its button
 * switches to device info.
 */
@RunWith(RobolectricTestRunner::class)
class MyDeviceFragmentTest {

    @Test
    fun myDeviceShowsTheAppVersionAndSwitchesToDeviceInfo() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        // The shadow package manager's package info is changed before any screen exists, so the
        // build row can only show "7.1.0".
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "7.1.0"
        val storage = SharedPreferencesStorage(application)
        // One SharedPreferencesStorage backs both the UserManager and the DeviceInfoCollector of
        // the view model.
        val activity = activityHolding(InfoViewModel::class.java, InfoViewModel(application, UserManager(storage), DeviceInfoCollector(storage)))
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is ready when the graph is set
        // on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The start destination is changed before the graph is assigned, so navigation opens
        // straight at myDeviceFragment.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.myDeviceFragment) }

        // Runs the queued navigation and child-fragment transactions, so the lookups below find
        // attached fragments.
        ShadowLooper.idleMainLooper()
        val myDevice = host.childFragmentManager.primaryNavigationFragment as MyDeviceFragment
        val appInfo = myDevice.childFragmentManager.findFragmentById(R.id.fragmentContainerView4) as AppInfoFragment
        assertEquals("7.1.0", appInfo.viewBinding!!.buildTv.text.toString())

        myDevice.binding!!.deviceButton.performClick()
        // The label is checked before idling because the click changes it at once, while the
        // fragment swap waits for the looper.
        assertEquals(activity.getString(R.string.see_app_details), myDevice.binding!!.deviceButton.text.toString())
        ShadowLooper.idleMainLooper()
        assertTrue(myDevice.childFragmentManager.findFragmentById(R.id.fragmentContainerView4) is DeviceInfoFragment)
    }
}
