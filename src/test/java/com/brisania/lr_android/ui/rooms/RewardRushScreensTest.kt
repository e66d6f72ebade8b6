package com.brisania.lr_android.ui.rooms

import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.TourRegistrationViewModel
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J15 Reward Rush details screen, reached by its destination, on the view model the component's
 * rewardRush case builds: it shows its texts and place labels; joining without notifications
 * opens the push screen (a plain stand-in until the push screen's dialog is in the build).
 */
@RunWith(RobolectricTestRunner::class)
class RewardRushScreensTest {
    private val application = RuntimeEnvironment.getApplication()
    private val viewModel = TourRegistrationViewModel(repositoryForTests(), UserManager(SharedPreferencesStorage(application)))

    private fun notifications(enabled: Boolean) = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(enabled)

    @Test
    fun detailsJoinWithoutNotificationsOpensThePushScreen() {
        notifications(false)
        val screen = openDestination(
            R.id.rewardRushDetailsFragment, viewModel, AnalyticsViewModel(application),
            standIns = mapOf(R.id.rewardRushPushNotificationFragment to Fragment::class.java)
        ) as RewardRushDetailsFragment
        val binding = screen.binding!!
        assertEquals("A new game from Rewards", binding.newGameText.text.toString())
        assertEquals("3rd place", binding.place3Text.text.toString())
        assertEquals("Join game", binding.primaryJoinButton.text.toString())

        binding.primaryJoinButton.performClick()
        ShadowLooper.idleMainLooper()
        val host = screen.parentFragment as NavHostFragment
        assertEquals(R.id.rewardRushPushNotificationFragment, host.navController.currentDestination!!.id)
        assertFalse(viewModel.getLoadingState().value!!)
    }
}
