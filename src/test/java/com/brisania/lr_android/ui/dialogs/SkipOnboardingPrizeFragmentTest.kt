package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.rewarded_play.R
import common.RewardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J31 skip onboarding prize, reached by its destination in the app's navigation graph (the
 * onboarding completion's skip opens it), with the member's reward view model the activity holds:
 * its next button asks for the reward before the skip, which no file holds, so the job stops there.
 */
@RunWith(RobolectricTestRunner::class)
class SkipOnboardingPrizeFragmentTest {

    @Test
    fun nextStopsAtTheRewardRequestThatNoFileHolds() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val activity = activityHolding(RewardViewModel::class.java, RewardViewModel(userManager))
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.skipOnboardingPrizeFragment) }
        ShadowLooper.idleMainLooper()

        val screen = host.childFragmentManager.primaryNavigationFragment as SkipOnboardingPrizeFragment
        val next = screen.binding!!.nextButton
        assertEquals(View.VISIBLE, next.visibility)
        val stop = assertThrows(IllegalStateException::class.java) { next.performClick() }
        assertEquals("the reward request before the onboarding skip is held by no file", stop.message)
        // the button was turned off and the progress shown before the request
        assertFalse(next.isEnabled)
        assertEquals(View.VISIBLE, screen.binding!!.progressBar.visibility)
    }
}
