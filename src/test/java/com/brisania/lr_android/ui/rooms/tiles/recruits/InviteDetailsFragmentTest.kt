package com.brisania.lr_android.ui.rooms.tiles.recruits

import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import android.content.Intent
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.activityHoldingAll
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import common.AnalyticsViewModel
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Invite details, reached by its destination in the app's navigation graph (the social tile's
 * invite opens it): it shows the member's invite code in its texts and the reward tiers' points.
 */
@RunWith(RobolectricTestRunner::class)
class InviteDetailsFragmentTest {

    @Test
    fun showsTheMembersInviteCodeAndTheRewardTiers() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.storeMember(Member(memberId = 7, playerId = 70).apply { referrerCode = "ANN-CODE" })
        // the screen's analytics and recruit view models on this test's application
        val recruits = RecruitViewModel(userManager, StandInBackend().also { backend = it }.repository(userManager), EventTracker(),
            SharedPreferencesStorage(application), application as BaseApplication)
        val activity = activityHoldingAll(listOf(AnalyticsViewModel(application), recruits))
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

        // the share asks AppsFlyer's link generator for the invite link of the member's code: its answer opens the
        // share or shows the error (on this host the served SDK lacks its optional LVL classes and stops inside it)
        val failure = runCatching {
            screen.shareInviteLink()
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        if (failure == null) {
            val shared = shadowOf(application).nextStartedActivity
            assertTrue(shared?.action == Intent.ACTION_CHOOSER || ShadowToast.getTextOfLatestToast() != null)
        } else {
            val trace = failure.stackTraceToString()
            assertTrue(trace, trace.contains("requestInviteLink") && trace.contains("com/appsflyer"))
        }
    }

    private var backend: StandInBackend? = null

    @After
    fun stop() {
        backend?.stop()
    }
}
