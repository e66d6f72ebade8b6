package com.brisania.lr_android.ui.rooms

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.SpotlightViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The spotlight completion screen, reached by its destination in the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class SpotlightCompletionFragmentTest {
    class HomeStandIn : Fragment()

    /**
     * Its message names the points earned (none: no completed review of the spotlight offer) and the
     * member by first name; redeeming moves the onboarding to its redeem step and goes home.
     */
    @Test
    fun spotlightCompletionNamesTheMemberAndRedeemGoesHome() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.storeMember(Member(memberId = 5, firstName = "Ann"))
        val spotlight = SpotlightViewModel(userManager, storage, repositoryForTests())
        val analytics = AnalyticsViewModel(application)

        val home = openDestination(R.id.homeFragment, analytics, spotlight, standIns = mapOf(R.id.homeFragment to HomeStandIn::class.java))
        val host = home.parentFragment as NavHostFragment
        host.navController.navigate(R.id.spotlightCompletionFragment)
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as SpotlightCompletionFragment
        val binding = screen.binding!!
        assertEquals("You just earned 0 points, Ann: redeem them for a \$0.00 gift card.", binding.pointsText.text.toString())

        binding.redeemButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(4, analytics.onboardingStep)
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }
}
