/*
 * Checks MainViewModel's onboarding-step rules and when it shows onboarding. viewModel wires the
 * view model on a Retrofit whose services are only created, with a TilesHelper that returns no
 * tiles. Each test feeds it a Member through setMember. memberWithSteps builds that member with an
 * onboarding_steps feature whose steps are numbered from 1 in argument order. The navigation test
 * inflates the app's main_navigation graph and tracks screens through NavigationHelper, which
 * shouldShowOnboarding is then expected to follow.
 */
package com.brisania.lr_android.viewmodels

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import app.MobileOnboardingOnboardingStepFeature
import app.NavigationHelper
import com.brisania.rewarded_play.R
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.TilesHelper
import features.Feature
import o.ApiService
import o.EngageService
import o.PostbackService
import o.InfluenceService
import o.ApiRepository
import o.LouderService
import o.MessagesService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

/** MainViewModel's onboarding-step rules, which decide the home feed's onboarding tiles. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private fun viewModel(): MainViewModel {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        // A loopback base url with no converters, used only to create the service interfaces the
        // constructors need.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val louderService = retrofit.create(LouderService::class.java)
        // ApiRepository takes the seven services in this order, and the same LouderService also
        // goes to MemberRepository.
        val provider = ApiRepository(
            louderService, retrofit.create(EngageService::class.java),
            retrofit.create(app.TrackApi::class.java), retrofit.create(MessagesService::class.java),
            retrofit.create(InfluenceService::class.java), retrofit.create(PostbackService::class.java),
            retrofit.create(app.SurveyApi::class.java)
        )
        val repository = MemberRepository(provider, retrofit.create(ApiService::class.java), userManager, louderService)
        // Returns an empty list for every step, so no tile fragments get built.
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<androidx.fragment.app.Fragment>()
        }
        return MainViewModel(userManager, application, tiles, repository, storage)
    }

    /**
     * For example, "completed", "completed", "open" gives steps 1 and 2 completed and step 3 open.
     * The jwt is set so the member counts as logged in.
     */
    private fun memberWithSteps(vararg statuses: String): Member {
        val steps = OnboardingStepFeatureData()
        statuses.forEachIndexed { index, status -> steps.items.add(MobileOnboardingOnboardingStepFeature(index + 1, status)) }
        val feature = Feature(slug = "onboarding_steps").apply { featureData = steps }
        return Member(memberId = 7, jwt = "token").apply { features = arrayListOf(feature) }
    }

    @Test
    fun theStepShownIsTheFirstOpenOneAndACompletedStepCounts() {
        val viewModel = viewModel()
        viewModel.setMember(memberWithSteps("completed", "completed", "open"))
        // The looper runs so that values posted to the step LiveData are applied before they are
        // read.
        ShadowLooper.idleMainLooper()

        // Step 3 is the first open step. Both the index and the LiveData hold the step's number,
        // not its position in the list.
        assertEquals(3, viewModel.getOnboardingStepIndex())
        assertEquals(3, viewModel.getOnboardingStepData().value)
        assertTrue(viewModel.isStepCompleted(2))
        assertFalse(viewModel.isStepCompleted(3))
        assertTrue(viewModel.isLoggedIn())
    }

    @Test
    fun onboardingIsNotShownOnTheSplashScreenButIsOnAnOfferForASignedInMember() {
        val viewModel = viewModel()
        // A FragmentNavigator needs an activity and its fragment manager in order to inflate the
        // graph's fragment destinations.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val graph = NavInflater(activity, provider).inflate(R.xml.main_navigation)
        viewModel.setMember(Member(memberId = 7, jwt = "token"))

        // The same signed-in member is hidden from onboarding on the splash screen but shown it on
        // the offer detail route.
        NavigationHelper.trackScreen(graph.findNode(R.id.splashScreenFragment)!!)
        assertEquals("splash_screen", NavigationHelper.getCurrentRoute())
        assertFalse(viewModel.shouldShowOnboarding())

        NavigationHelper.trackScreen(graph.findNode(R.id.offerFragment)!!)
        assertEquals("offers/detail", NavigationHelper.getCurrentRoute())
        assertTrue(viewModel.shouldShowOnboarding())
    }

    @Test
    fun noOpenStepOrNoOnboardingFeatureGivesMinusOne() {
        val viewModel = viewModel()
        viewModel.setMember(memberWithSteps("completed"))
        // When every step is completed the index is -1. A member with no features at all also
        // gives -1, and then no step counts as completed.
        assertEquals(-1, viewModel.getOnboardingStepIndex())
        viewModel.setMember(Member(memberId = 7))
        assertEquals(-1, viewModel.getOnboardingStepIndex())
        assertFalse(viewModel.isStepCompleted(1))
    }
}
