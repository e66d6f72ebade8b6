package com.brisania.lr_android.ui.rooms.tiles.recruits

import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.activityHolding
import common.AnalyticsViewModel
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J18 invite details, reached by its destination in the app's navigation graph (the social tile's
 * invite opens it): it shows the member's invite code in its texts and the reward tiers' points.
 */
@RunWith(RobolectricTestRunner::class)
class InviteDetailsFragmentTest {

    @Test
    fun showsTheMembersInviteCodeAndTheRewardTiers() {
        val application = RuntimeEnvironment.getApplication()
        UserManager(SharedPreferencesStorage(application)).storeMember(Member(memberId = 7).apply { referrerCode = "ANN-CODE" })
        // the screen's analytics view model on this test's application (the default factory keeps the first one's)
        val activity = activityHolding(AnalyticsViewModel::class.java, AnalyticsViewModel(application))
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.inviteDetailsFragment) }
        ShadowLooper.idleMainLooper()

        val screen = host.childFragmentManager.primaryNavigationFragment as InviteDetailsFragment
        val binding = screen.binding!!
        assertEquals("ANN-CODE", screen.inviteLink.get())
        assertEquals("Get a \$5 gift card when your friends earn with your code ANN-CODE", binding.friendGiftCardText.text.toString())
        assertEquals("90,000 points", binding.reward90kText.text.toString())
        assertEquals("450,000 points", binding.reward450kText.text.toString())
        assertEquals(screen.getString(R.string.then_for_any_of_your_invites_who_install, "rewarded-play", "45,000", "ANN-CODE"),
            binding.anyInviteText.text.toString())
        // the screen is handed to its binding: its code shows in the binding's code lines
        binding.executePendingBindings()
        assertEquals("ANN-CODE", binding.helpView.text.toString())
    }
}
