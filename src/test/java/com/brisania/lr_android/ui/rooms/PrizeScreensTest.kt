package com.brisania.lr_android.ui.rooms

import account.EarnPointsConfig
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.repositoryForTests
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.RewardViewModel
import o.BonusViewModel
import o.DailyBonusViewModel
import o.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shared.PrizeSelectionViewModel
import shared.RewardPrize

/**
 * The prize selection, selected-prize and my-prize screens, reached by their destinations in the app's
 * navigation graph, show the prize the member picked (the variant the account keeps, as the
 * selection stores it through the UserManager). The prize list and the pick's save to the backend
 * stop at the services' hidden api key, so the pick is stored here as the selection stores it.
 */
@RunWith(RobolectricTestRunner::class)
class PrizeScreensTest {
    private val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))

    private fun pick() {
        userManager.setMember(Member(memberId = 7, points = 1200, homeCountry = "US"))
        userManager.setSelectedPrize(401, EarnPointsConfig().apply { name = "Gift card"; price = 5.0; earnPoints = 5000; image = "https://img.example/401.png" })
    }

    @Test
    fun theSelectedPrizeShowsItsProgressAndRedeemsOnceThePointsReachIt() {
        pick()
        val prize = RewardPrize().apply { id = "401"; name = "Gift card"; points = 5000 }
        val (opened, dailyBonus) = open(R.id.rewardSelectedFragment) { it.selectPrize(prize) }
        val screen = opened as PrizedSelectedFragment
        val binding = screen.binding!!
        assertEquals("Gift card $5.00", binding.detailView.text.toString())
        assertEquals(0, binding.progressBar.progress)
        assertEquals("Start earning now", binding.actionButton.text.toString())
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        // 5,000 points to go at 5,500 a day (the goal and its bonus)
        assertEquals("Hit the daily goal of 5,000 to get your reward in 1 days", binding.rewardHowText.text.toString())

        // the daily bonus view model posts the points, then stops at its hidden points-target read
        assertThrows(UnsupportedOperationException::class.java) { dailyBonus.setPoints(9000) }
        ShadowLooper.idleMainLooper()
        assertEquals(100, binding.progressBar.progress)
        assertEquals("Redeem now", binding.actionButton.text.toString())
        assertEquals(PrizedSelectedFragment.REDEEM, screen.redeemState)

        // the link under the button opens my prize
        binding.secondaryButton.performClick()
        ShadowLooper.idleMainLooper()
        val host = screen.parentFragment as NavHostFragment
        assertEquals(R.id.myPrizeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun myPrizeShowsThePickedPrizeOrNoneWithoutAPick() {
        pick()
        val mine = open(R.id.myPrizeFragment).first as MyPrizeFragment
        val binding = mine.binding!!
        assertEquals("Gift card $5.00", binding.prizeValue.text.toString())
        assertEquals("5,000", binding.prizeSubtitle.text.toString())
        assertEquals(View.VISIBLE, binding.prizeValue.visibility)

        userManager.setSelectedPrize(0, null)
        userManager.setMember(Member(memberId = 7))
        val none = open(R.id.myPrizeFragment).first as MyPrizeFragment
        assertEquals(View.GONE, none.binding!!.prizeValue.visibility)
        assertEquals("No reward selected yet", (none.binding!!.root as android.view.ViewGroup).let { texts(it) }.first())
    }

    /**
     * Until the member has completed onboarding the prize selection shows the prize at its
     * fixed $5 card (no value list), and takes the pick to the selected prize; after onboarding it
     * lists the prize's values.
     */
    @Test
    fun thePrizeSelectionShowsThePrizeAndTakesThePickToTheSelectedPrize() {
        pick()
        userManager.storeMember(Member(memberId = 7, points = 1200, homeCountry = "US"))
        val prize = RewardPrize().apply {
            id = "401"; name = "Gift card"; points = 5000; disclaimer = "No cash value"; terms = "Terms apply"
            variants = listOf(EarnPointsConfig().apply { price = 10.0; earnPoints = 9500 }, EarnPointsConfig().apply { price = 5.0; earnPoints = 4800 })
        }
        val screen = open(R.id.rewardSelectionFragment) { it.selectPrize(prize) }.first as PrizeSelectionFragment
        assertEquals("Gift card", screen.prizeName.get())
        assertEquals(false, screen.isFixedPrize.get())
        assertEquals("4,800 points", screen.pointsLabel.get())

        screen.onPrizeSelected(prize)
        ShadowLooper.idleMainLooper()
        val host = screen.parentFragment as NavHostFragment
        assertEquals(R.id.rewardSelectedFragment, host.navController.currentDestination?.id)

        // once the member has completed onboarding, the member picks from the prize's value list
        userManager.storeMember(Member(memberId = 7, points = 1200, homeCountry = "US", onboardingCompletedAt = "2026-01-05T10:00:00Z"))
        val listed = open(R.id.rewardSelectionFragment) { it.selectPrize(prize) }.first as PrizeSelectionFragment
        assertEquals(true, listed.isFixedPrize.get())
        assertEquals(2, listed.binding!!.recyclerView.adapter!!.itemCount)
    }


    private fun texts(view: View): List<String> {
        val found = ArrayList<String>()
        fun collect(v: View) {
            if (v is android.widget.TextView && v.visibility == View.VISIBLE) found.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(view)
        return found
    }

    /** The destination of the app's navigation graph, with the view models the activity holds built on this UserManager. */
    private fun open(destination: Int, select: (PrizeSelectionViewModel) -> Unit = {}): Pair<androidx.fragment.app.Fragment, DailyBonusViewModel> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                PrizeSelectionViewModel::class.java -> PrizeSelectionViewModel(userManager)
                RewardViewModel::class.java -> RewardViewModel(userManager)
                AnalyticsViewModel::class.java -> AnalyticsViewModel(RuntimeEnvironment.getApplication())
                BonusViewModel::class.java -> BonusViewModel(Any(), repositoryForTests())
                else -> DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
            } as T
        })
        select(provider[PrizeSelectionViewModel::class.java])
        provider[RewardViewModel::class.java]
        provider[AnalyticsViewModel::class.java]
        provider[BonusViewModel::class.java]
        val dailyBonus = provider[DailyBonusViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        host.navController.graph = graph.apply { setStartDestination(destination) }
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment!! to dailyBonus
    }
}
