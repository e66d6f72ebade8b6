package com.brisania.lr_android.viewmodels

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.MobileOnboardingOnboardingStepFeature
import app.OnboardingStepFeatureData
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.TilesHelper
import features.Feature
import o.ApiService
import o.MoreAppsFragment
import o.MorePointsFragment
import o.OfferFragment
import o.ViewModelProvider
import o.WebViewFragment
import o.YourGamesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val webViewFragment = retrofit.create(WebViewFragment::class.java)
        val provider = ViewModelProvider(
            webViewFragment, retrofit.create(MoreAppsFragment::class.java),
            retrofit.create(app.TrackApi::class.java), retrofit.create(YourGamesFragment::class.java),
            retrofit.create(OfferFragment::class.java), retrofit.create(MorePointsFragment::class.java),
            retrofit.create(app.SurveyApi::class.java)
        )
        val repository = MemberRepository(provider, retrofit.create(ApiService::class.java), userManager, webViewFragment)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<androidx.fragment.app.Fragment>()
        }
        return MainViewModel(userManager, application, tiles, repository, storage)
    }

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
        ShadowLooper.idleMainLooper()

        assertEquals(3, viewModel.getOnboardingStepIndex())
        assertEquals(3, viewModel.getOnboardingStepData().value)
        assertTrue(viewModel.isStepCompleted(2))
        assertFalse(viewModel.isStepCompleted(3))
        assertTrue(viewModel.isLoggedIn())
    }

    @Test
    fun noOpenStepOrNoOnboardingFeatureGivesMinusOne() {
        val viewModel = viewModel()
        viewModel.setMember(memberWithSteps("completed"))
        assertEquals(-1, viewModel.getOnboardingStepIndex())
        viewModel.setMember(Member(memberId = 7))
        assertEquals(-1, viewModel.getOnboardingStepIndex())
        assertFalse(viewModel.isStepCompleted(1))
    }
}
