/*
 * Opens the turn-on-tracking screen at its destination and presses its button under two package
 * manager setups. In the first, an activity with an intent filter for the ads privacy action is
 * registered, and the press records a started activity with that action. In the second,
 * Robolectric checks that started activities resolve; none does, so the press records no started
 * activity and a log entry under the fragment's tag carries an ActivityNotFoundException.
 */
package com.brisania.lr_android.ui.rooms

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * The turn-on-tracking screen, reached by its destination in the app's navigation graph,
 * shows the instructions and its button opens the ads privacy settings; where no activity handles
 * that screen, the press is logged and nothing opens.
 */
@RunWith(RobolectricTestRunner::class)
class TurnOnTrackingFragmentTest {
    /**
     * The action the button is expected to send, used both by the intent filter and by the
     * assertion.
     */
    private val adsPrivacy = "com.google.android.gms.settings.ADS_PRIVACY"

    @Test
    fun buttonOpensTheAdsPrivacySettings() {
        val settings = ComponentName("com.google.android.gms", "com.google.android.gms.AdsSettingsActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            // The action resolves only with both the activity and its intent filter registered.
            addActivityIfNotPresent(settings)
            addIntentFilterForActivity(settings, IntentFilter(adsPrivacy))
        }
        val (activity, screen) = openScreen()
        // The instructions text must equal this string resource exactly.
        assertEquals(activity.getString(R.string.ad_tracking_instructions_Lolipop), screen.binding!!.notificationSubText.text.toString())

        screen.binding!!.button.performClick()
        assertEquals(adsPrivacy, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun withNoSettingsActivityThePressOpensNothing() {
        // With checkActivities(true), starting an intent that no registered activity handles
        // throws ActivityNotFoundException; the test expects the screen to log it instead of
        // letting it escape the click.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val (activity, screen) = openScreen()
        screen.binding!!.button.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Matched by tag and throwable type only, not by message.
        assertTrue(ShadowLog.getLogsForTag("TurnOnTrackingFragment").any { it.throwable is ActivityNotFoundException })
    }

    private fun openScreen(): Pair<AppCompatActivity, TurnOnTrackingFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.turnOnTrackingFragment) }
        ShadowLooper.idleMainLooper()
        return activity to host.childFragmentManager.primaryNavigationFragment as TurnOnTrackingFragment
    }
}
