package com.brisania.lr_android.ui.rooms.tiles.recruits

import com.brisania.lr_android.BaseApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import com.brisania.rewarded_play.R
import o.NumberFormatter
import o.ViewModelInitializer as RecruitEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import recruit.Recruit

/**
 * The social tile (the feed's social_tile slug), made as the tile factory makes it, in the home
 * destination of the app's graph, with the activity's recruit view model built on the member's
 * UserManager: a member without recruits is offered an invite worth one recruit's reward, and the
 * invite opens the invite details; a member with recruits gets the tile with invites, which holds
 * the member's invite code and offers to see the recruits' progress.
 */
@RunWith(RobolectricTestRunner::class)
class SocialTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun withoutRecruitsTheTileOffersAnInviteThatOpensTheInviteDetails() {
        val (tile, viewModel) = open()
        viewModel.recruitsLiveData.value = Recruit(recruits = emptyList())
        ShadowLooper.idleMainLooper()

        val child = tile.childFragmentManager.fragments.single() as SocialTileNoInviteFragment
        assertEquals(tile.requireContext().getString(R.string.get_a_5_gift_card_when_your, NumberFormatter.format(45000)),
            child.binding!!.description.text.toString())
        child.binding!!.inviteButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.inviteDetailsFragment, NavHostFragment.findNavController(tile).currentDestination!!.id)
    }

    @Test
    fun withRecruitsTheTileWithInvitesHoldsTheInviteCodeAndOffersTheProgress() {
        val (tile, viewModel) = open()
        viewModel.recruitsLiveData.value = Recruit(recruits = listOf(RecruitEntry(firstName = "Ann", id = "7",
            recruitmentProgress = 40, recruitmentStatus = "in_progress")))
        ShadowLooper.idleMainLooper()

        val child = tile.childFragmentManager.fragments.single() as SocialTileWithInvitesFragment
        assertEquals("JOIN42", child.inviteText.get())
        assertEquals("One of your friends has joined.", child.binding!!.description.text.toString())
        assertEquals("See progress", child.binding!!.button.text.toString())
    }

    /** The home screen (out of the build) in the app's graph: a plain container the tiles sit in. */
    class HomeStandIn : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.homeFragment }
    }

    private fun open(): Pair<SocialTileFragment, RecruitViewModel> {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.storeMember(backend.deviceLogin("device-social").apply { referrerCode = "JOIN42" })
        val viewModel = RecruitViewModel(userManager, backend.repository(userManager), EventTracker(),
            SharedPreferencesStorage(application), application as BaseApplication)
        val activity = activityHolding(RecruitViewModel::class.java, viewModel)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply {
            setStartDestination(R.id.homeFragment)
            // the screens of these destinations are not what is tested here (they are out of the build)
            listOf(R.id.homeFragment, R.id.inviteDetailsFragment).forEach { (findNode(it) as FragmentNavigator.Destination).setClassName(HomeStandIn::class.java.name) }
        }
        ShadowLooper.idleMainLooper()
        val home = host.childFragmentManager.primaryNavigationFragment!!
        val tile = SocialTileFragment()
        home.childFragmentManager.beginTransaction().add(R.id.homeFragment, tile).commitNow()
        ShadowLooper.idleMainLooper()
        return tile to viewModel
    }
}
