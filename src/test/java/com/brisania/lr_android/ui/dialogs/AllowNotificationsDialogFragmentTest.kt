package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.BaseApplication
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.DialogsViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The allow-notifications dialog, opened as the reward rush push screen opens it when the
 * permission is denied (on the activity's fragment manager, over the push screen in the app's nav
 * graph): settings opens the app's system settings page and goes on to the reward rush details;
 * decline closes it and shows the options dialog telling the player they will not be registered;
 * its okay closes the notice and navigates only while the allow dialog is still attached, which it
 * no longer is (the code guards on isAdded), so the player stays on the push screen.
 */
@RunWith(RobolectricTestRunner::class)
class AllowNotificationsDialogFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    class PushScreen : Fragment()
    class DetailsScreen : Fragment()

    private fun open(): Pair<Fragment, AllowNotificationsDialogFragment> {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val screen = openDestination(
            R.id.rewardRushPushNotificationFragment,
            AnalyticsViewModel(application),
            DialogsViewModel(storage, userManager, backend.repository(userManager), EventTracker(), application as BaseApplication),
            standIns = mapOf(R.id.rewardRushPushNotificationFragment to PushScreen::class.java, R.id.rewardRushDetailsFragment to DetailsScreen::class.java)
        )
        screen.requireActivity().supportFragmentManager.let {
            AllowNotificationsDialogFragment().show(it, "AllowNotificationsDialogFragment")
        }
        ShadowLooper.idleMainLooper()
        val dialog = screen.requireActivity().supportFragmentManager.findFragmentByTag("AllowNotificationsDialogFragment") as AllowNotificationsDialogFragment
        return screen to dialog
    }

    private fun current(screen: Fragment) = NavHostFragment.findNavController(screen).currentDestination!!.id

    @Test
    fun settingsOpensTheAppsSettingsAndGoesOnToTheDetails() {
        val (screen, dialog) = open()
        dialog.requireDialog().findViewById<android.view.View>(R.id.allow_notification_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:com.brisania.rewarded_play", started.data.toString())
        assertEquals(R.id.rewardRushDetailsFragment, current(screen))
        assertNull(screen.requireActivity().supportFragmentManager.findFragmentByTag("AllowNotificationsDialogFragment"))
    }

    @Test
    fun declineTellsThePlayerTheyWillNotBeRegistered() {
        val (screen, dialog) = open()
        dialog.requireDialog().findViewById<android.view.View>(R.id.decline_push_notification_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        val manager = screen.requireActivity().supportFragmentManager
        assertNull(manager.findFragmentByTag("AllowNotificationsDialogFragment"))
        val notice = manager.findFragmentByTag("Notifications permission decline dialog") as OptionsDialogFragment
        assertEquals(screen.getString(R.string.you_will_not_be_registered), notice.requireView().findViewById<TextView>(R.id.options_message)!!.text.toString())
        assertEquals(R.id.rewardRushPushNotificationFragment, current(screen))
        notice.requireView().findViewById<TextView>(R.id.options_single_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(manager.findFragmentByTag("Notifications permission decline dialog"))
        assertEquals(R.id.rewardRushPushNotificationFragment, current(screen))
    }
}
