package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import common.OnboardingOffersAdapter
import o.CreationExtrasEmpty
import o.InitializerViewModelFactory
import o.OfferChallengeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J13 V2: the onboarding install challenge V2, given its step's data as the tile factory hands it,
 * shows its loading placeholders and its (empty) offers list, then observes the installed apps' usage
 * updates, which no file holds (o.InstalledAppsViewModel.usageUpdates), and stops there, before any
 * offer or the captcha.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingInstallChallengeV2FragmentTest {

    @Test
    fun showsItsPlaceholdersThenStopsAtTheUsageUpdates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val client = ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor())
        val urls = ApiModule.urls()
        val provider = ApiModule.buildViewModelProvider(
            ApiModule.provideLouderService(ApiModule.provideLouderApi(client, urls)),
            ApiModule.provideEngageService(ApiModule.provideEngageApi(client, urls)),
            ApiModule.provideEventService(ApiModule.provideEventApi(client, urls)),
            ApiModule.provideMessagesService(ApiModule.provideMessagesApi(client, urls)),
            ApiModule.provideInfluenceService(ApiModule.provideInfluenceApi(client, urls)),
            ApiModule.providePostbackService(ApiModule.providePostbackApi(client, urls)),
            ApiModule.provideSurveyService(ApiModule.provideSurveyApi(client, urls)), Any()
        )
        val backend = StandInBackend()
        val userManager = UserManager(SharedPreferencesStorage(activity.application))
        val models = listOf(OfferChallengeViewModel(provider, "guid-1"), AppsViewModel(userManager, backend.repository(userManager)))
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        models.forEach { store[it.javaClass] }

        val data = InitializerViewModelFactory(
            title = "Install 3 apps", subTitle = "Earn <b>500</b> points", step = 1,
            activityContext = CreationExtrasEmpty(selectionKey = "onboarding")
        )
        val fragment = OnboardingInstallChallengeV2Fragment().apply { arguments = bundleOf("bundle_onboarding_data" to data) }
        val stop = try {
            assertThrows(UnsupportedOperationException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            }
        } finally {
            backend.stop()
        }
        assertTrue(stop.stackTrace.joinToString(), stop.stackTrace.any { it.methodName == "usageUpdates" && it.className == "o.InstalledAppsViewModelKt" })

        val binding = fragment.binding!!
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        assertEquals(10, binding.placeholderList.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, binding.offersList.visibility)
        assertTrue(binding.offersList.adapter is OnboardingOffersAdapter)
    }

    @Test
    fun retriesAClosedChallengeAndATimedOutSession() {
        val config = HCaptchaConfig.builder().build()
        assertTrue(HCaptchaRetryPredicate.invoke(config, HCaptchaException(HCaptchaError.CHALLENGE_CLOSED)))
        assertTrue(HCaptchaRetryPredicate.invoke(config, HCaptchaException(HCaptchaError.SESSION_TIMEOUT)))
    }
}
