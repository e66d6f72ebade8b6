package com.brisania.lr_android.ui.rooms.tiles

import account.EarnPointsConfig
import android.view.View
import android.widget.TextView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.navController
import com.brisania.rewarded_play.R
import androidx.fragment.app.Fragment
import app.MobileOnboardingOnboardingStepFeature
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Earn-room tiles, each shown as the tile factory makes it (with its arguments) in an activity
 * whose MainViewModel, built as the component builds it, holds the member.
 */
@RunWith(RobolectricTestRunner::class)
class EarnRoomTilesTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    /** The select-reward tile invites the member to pick a reward only while none is picked; its button opens my prize. */
    @Test
    fun selectRewardTileShowsItsContentOnlyWhileNoRewardIsPickedAndOpensMyPrize() {
        val withReward = Member(memberId = 3, jwt = "token", prizeVariant = EarnPointsConfig().apply { name = "Gift card 5" })
        val noReward = open(Member(memberId = 3, jwt = "token")) { SelectRewardTileFragment() }
        assertEquals(View.VISIBLE, noReward.binding!!.contentView.visibility)
        assertEquals(View.GONE, open(withReward) { SelectRewardTileFragment() }.binding!!.contentView.visibility)

        noReward.binding!!.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.myPrizeFragment, noReward.navController().currentDestination!!.id)
    }

    /**
     * The follow-steps tile lists the member's onboarding steps and offers redeem once all are
     * completed; redeem opens the onboarding completion only for a member with 45,000 points.
     */
    @Test
    fun followStepsTileListsTheStepsAndRedeemsOnlyWhenAllAreCompletedWithEnoughPoints() {
        val tile = followSteps(1000, "completed", "completed", "open")
        val binding = tile.binding!!
        assertEquals(3, binding.stepsList.adapter!!.itemCount)
        assertTrue(binding.stepsTitle.text.toString(), binding.stepsTitle.text.toString().contains("3 steps"))
        val rows = (0 until binding.stepsList.childCount).map { (binding.stepsList.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Step 1 done", "Step 2 done", "Step 3"), rows)
        assertEquals(View.GONE, redeemButtonOf(tile).visibility)

        val short = followSteps(44999, "completed", "completed", "completed")
        assertEquals(View.VISIBLE, redeemButtonOf(short).visibility)
        short.binding!!.continueButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.homeFragment, short.navController().currentDestination!!.id)

        val enough = followSteps(45000, "completed", "completed", "completed")
        enough.binding!!.continueButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.onboardingCompletionFragment, enough.navController().currentDestination!!.id)
    }

    /** The tile the factory makes for an onboarding_steps feature with these statuses: its data and the open step. */
    private fun followSteps(points: Int, vararg statuses: String): FollowStepsTileFragment {
        val steps = OnboardingStepFeatureData()
        statuses.forEachIndexed { index, status -> steps.items.add(MobileOnboardingOnboardingStepFeature(index + 1, status)) }
        val openStep = statuses.indexOf("open").let { if (it > -1) it + 1 else it }
        return open(Member(memberId = 5, jwt = "token", points = points)) {
            FollowStepsTileFragment().apply { arguments = bundleOf("bundle_step_data" to steps, "bundle_onboarding_step" to openStep) }
        }
    }

    private fun redeemButtonOf(tile: FollowStepsTileFragment): View =
        (0 until tile.binding!!.continueButton.childCount).map { tile.binding!!.continueButton.getChildAt(it) }.first { it is o.ButtonView }

    /** The home screen (out of the build) in the app's graph: a plain container the tiles sit in, as in the earn room. */
    class HomeStandIn : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.homeFragment }
    }

    /** The tile inside the home destination of the app's navigation graph, in an activity whose MainViewModel holds the member. */
    private fun <T : Fragment> open(member: Member, makeTile: () -> T): T {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val viewModel = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        val activity = activityHolding(MainViewModel::class.java, viewModel)
        viewModel.setMember(member)
        ShadowLooper.idleMainLooper()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply {
            setStartDestination(R.id.homeFragment)
            // the screens of these destinations are not what is tested here (home is out of the build)
            listOf(R.id.homeFragment, R.id.myPrizeFragment, R.id.onboardingCompletionFragment).forEach { (findNode(it) as FragmentNavigator.Destination).setClassName(HomeStandIn::class.java.name) }
        }
        ShadowLooper.idleMainLooper()
        val home = host.childFragmentManager.primaryNavigationFragment!!
        val tile = makeTile()
        home.childFragmentManager.beginTransaction().add(R.id.homeFragment, tile).commitNow()
        ShadowLooper.idleMainLooper()
        return tile
    }
}
