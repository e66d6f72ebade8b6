package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.rewarded_play.R
import o.AnalyticsViewModel
import o.FragmentComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The onboarding stuck modal, shown through the activity's fragment manager on the pending
 * confirmation's view model: confirm on a device with no member yet cannot report the step, so the
 * confirm listener's cancel gives the button back and shows the error toast.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStuckModalTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun confirmWithNoMemberGivesTheButtonBackWithTheErrorToast() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val activity = hiltHost(object : FragmentComponent {}, AnalyticsViewModel(userManager, backend.repository(userManager)))
        OnboardingStuckModal().show(activity.supportFragmentManager, "OnboardingStuckModal")
        ShadowLooper.idleMainLooper()
        val confirm = (activity.supportFragmentManager.findFragmentByTag("OnboardingStuckModal") as OnboardingStuckModal)
            .requireDialog().findViewById<android.widget.Button>(R.id.onboarding_stuck_confirm)!!

        confirm.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(application.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertTrue(confirm.isEnabled)
    }
}
