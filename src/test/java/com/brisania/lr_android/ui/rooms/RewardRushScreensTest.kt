/*
 * Robolectric tests for the Reward Rush details and push-notification destinations, each opened
 * through openDestination with a TourRegistrationViewModel and an AnalyticsViewModel. Notification
 * state is set up front, either through the shadow NotificationManager or by granting
 * POST_NOTIFICATIONS. Joining from details with notifications off goes to the push screen. The
 * push screen's enable button, with the permission granted, returns to details before registration
 * throws. A denied permission result shows AllowNotificationsDialogFragment and leaves the push
 * screen current.
 */
package com.brisania.lr_android.ui.rooms

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import com.brisania.lr_android.ui.dialogs.AllowNotificationsDialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.TourRegistrationViewModel
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Reward Rush details and push screens, reached by their destinations, on the view model the
 * component's rewardRush case builds: joining without notifications opens the push screen; allowing
 * them there returns to the details, whose registration stops at the hidden token read; denying
 * them shows the allow-notifications dialog over the push screen.
 */
@RunWith(RobolectricTestRunner::class)
class RewardRushScreensTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so every test starts with a fresh view
     * model.
     */
    private val viewModel = TourRegistrationViewModel(repositoryForTests(), UserManager(SharedPreferencesStorage(application)))

    private fun notifications(enabled: Boolean) = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(enabled)

    @Test
    fun detailsJoinWithoutNotificationsOpensThePushScreen() {
        // Notifications are turned off before the screen opens, so the join click sees them
        // disabled.
        notifications(false)
        val screen = openDestination(R.id.rewardRushDetailsFragment, viewModel, AnalyticsViewModel(application)) as RewardRushDetailsFragment
        val binding = screen.binding!!
        assertEquals("A new game from Rewards", binding.newGameText.text.toString())
        assertEquals("3rd place", binding.place3Text.text.toString())
        assertEquals("Join game", binding.primaryJoinButton.text.toString())

        binding.primaryJoinButton.performClick()
        ShadowLooper.idleMainLooper()
        val host = screen.parentFragment as NavHostFragment
        assertEquals(R.id.rewardRushPushNotificationFragment, host.navController.currentDestination!!.id)
        // Loading must still be false, so joining with notifications off only navigates and leaves
        // the view model idle.
        assertFalse(viewModel.getLoadingState().value!!)
    }

    @Test
    fun allowingNotificationsReturnsToTheDetailsWhoseRegistrationStopsAtTheHiddenToken() {
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = openDestination(R.id.rewardRushPushNotificationFragment, viewModel, AnalyticsViewModel(application)) as RewardRushPushNotificationFragment
        // The throw comes from the click or the looper run, but navigation back to details has
        // already happened, as the last assertion shows.
        val stop = assertThrows(UnsupportedOperationException::class.java) {
            screen.binding!!.enableNotificationsButton.performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals("hidden string not decoded", stop.message)
        val host = screen.parentFragment as NavHostFragment
        assertEquals(R.id.rewardRushDetailsFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun denyingNotificationsExplainsHowToAllowThemAndStays() {
        // Nothing is granted here, so the click asks for the permission instead of taking the
        // granted path.
        val screen = openDestination(R.id.rewardRushPushNotificationFragment, viewModel, AnalyticsViewModel(application)) as RewardRushPushNotificationFragment
        screen.binding!!.enableNotificationsButton.performClick()
        val activity = screen.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is fed back with the recorded request code and permissions, so the result
        // reaches the same request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        // The dialog is looked up by its tag in the activity's fragment manager, because it is
        // shown over the navigation host.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AllowNotificationsDialogFragment") is AllowNotificationsDialogFragment)
        val host = screen.parentFragment as NavHostFragment
        assertEquals(R.id.rewardRushPushNotificationFragment, host.navController.currentDestination!!.id)
    }
}
