package com.brisania.lr_android.ui.rooms

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import androidx.lifecycle.MutableLiveData
import o.Offer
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
     * Its message names the points the spotlight offer earned once converted, the member by first
     * name and the gift card's value; redeeming moves the onboarding to its redeem step and goes home.
     */
    @Test
    fun spotlightCompletionNamesTheMemberAndRedeemGoesHome() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.storeMember(Member(memberId = 5, firstName = "Ann"))
        val spotlight = SpotlightViewModel(userManager, storage, repositoryForTests())
        val analytics = AnalyticsViewModel(application)
        // the spotlight offer as its load posts it (the load reads the player through a hidden string), then converted as its realtime update tells
        @Suppress("UNCHECKED_CAST")
        (SpotlightViewModel::class.java.getDeclaredField("_offer").apply { isAccessible = true }.get(spotlight) as MutableLiveData<Offer>)
            .value = Offer(id = "77", points = 1500, spotlightGiftCardValue = 5f)
        spotlight.updateSpotlightOffer("77", "converted")
        ShadowLooper.idleMainLooper()

        val home = openDestination(R.id.homeFragment, analytics, spotlight, standIns = mapOf(R.id.homeFragment to HomeStandIn::class.java))
        val host = home.parentFragment as NavHostFragment
        host.navController.navigate(R.id.spotlightCompletionFragment)
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as SpotlightCompletionFragment
        val binding = screen.binding!!
        assertEquals("You just earned 1,500 points, Ann: redeem them for a \$5.00 gift card.", binding.pointsText.text.toString())

        binding.redeemButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(4, analytics.onboardingStep)
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }
}
