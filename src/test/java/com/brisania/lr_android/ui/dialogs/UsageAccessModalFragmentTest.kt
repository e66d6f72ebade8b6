package com.brisania.lr_android.ui.dialogs

import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The usage access modal, opened as the install challenge steps open it (on the activity's
 * fragment manager, over the app's nav graph): its settings button accepts (the system's usage access
 * settings open) and closes it; the privacy link opens the web view with the privacy page and closes
 * it; the close icon only closes it.
 */
@RunWith(RobolectricTestRunner::class)
class UsageAccessModalFragmentTest {
    class Step : Fragment()
    class Page : Fragment()

    private fun tap(view: Int): Fragment {
        val screen = openDestination(
            R.id.accountDisabledFragment, AnalyticsViewModel(RuntimeEnvironment.getApplication()),
            standIns = mapOf(R.id.accountDisabledFragment to Step::class.java, R.id.webViewFragment to Page::class.java)
        )
        val manager = screen.requireActivity().supportFragmentManager
        UsageAccessModalFragment().show(manager, "UsageAccessModalFragment")
        ShadowLooper.idleMainLooper()
        (manager.findFragmentByTag("UsageAccessModalFragment") as UsageAccessModalFragment)
            .requireDialog().findViewById<View>(view)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(manager.findFragmentByTag("UsageAccessModalFragment"))
        return screen
    }

    private fun current(screen: Fragment) = NavHostFragment.findNavController(screen).currentBackStackEntry!!

    @Test
    fun settingsAcceptsByOpeningUsageAccessSettings() {
        val screen = tap(R.id.app_usage_setting_button)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen.requireActivity()).nextStartedActivity.action)
        assertEquals(R.id.accountDisabledFragment, current(screen).destination.id)
    }

    @Test
    fun privacyOpensThePrivacyPageAndCloseOnlyCloses() {
        val screen = tap(R.id.usage_access_privacy_link)
        assertEquals(R.id.webViewFragment, current(screen).destination.id)
        assertEquals("Privacy", current(screen).arguments!!.getString("screen"))

        val other = tap(R.id.usage_access_modal_close_button)
        assertNull(shadowOf(other.requireActivity()).nextStartedActivity)
        assertEquals(R.id.accountDisabledFragment, current(other).destination.id)
    }
}
