package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.HCaptchaConfig
import o.AppInstallViewModel
import o.ClassLocator
import o.CreationExtrasEmpty
import o.InitializerViewModelFactory
import o.OfferChallengeViewModel
import o.OfferProgressViewModel
import o.OfferSelectionViewModel
import o.OfferTrackingViewModel
import o.RoomNavigationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding install challenge (step 1 of the onboarding challenge feature, as the tile
 * factory hands it its data) shows its step from that data and its placeholders, then asks for the
 * captcha on resume: its verifier is found through ClassLocator (hidden strings), and it stops there.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingInstallChallengeFragmentTest {

    @Test
    fun showsItsStepThenStopsAtTheHiddenCaptchaVerifier() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the app's themed layouts can inflate when the
        // activity is created.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val client = ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor())
        val urls = ApiModule.urls()
        val provider = ApiModule.buildApiRepository(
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
        // Each model is built directly with test values instead of by a factory, so the fragment
        // sees exactly these instances.
        val models = listOf(
            OfferTrackingViewModel("8.16"), OfferChallengeViewModel(provider, "guid-1"), OfferSelectionViewModel(),
            AppsViewModel(userManager, backend.repository(userManager)), OfferProgressViewModel(), AppInstallViewModel(activity.application),
            RoomNavigationViewModel(Member(memberId = 7))
        )
        // The factory returns the first listed model that is an instance of the requested class,
        // so a supertype request gets the earliest match; first throws NoSuchElementException if
        // none matches.
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        // Requesting each model's own class once places it in the activity's store, so the
        // fragment's activity-scoped lookups find these instances.
        models.forEach { store[it.javaClass] }

        // The subtitle carries HTML bold tags; the check below expects "Earn 500 points", so the
        // tags are parsed away rather than shown.
        val data = InitializerViewModelFactory(
            title = "Install your first app", subTitle = "Earn <b>500</b> points", step = 1,
            activityContext = CreationExtrasEmpty(selectionKey = "onboarding")
        )
        val fragment = OnboardingInstallChallengeFragment().apply { arguments = bundleOf("bundle_onboarding_data" to data) }
        val stop = try {
            assertThrows(UnsupportedOperationException::class.java) {
                // commitNow moves the fragment through creation and resume synchronously, so the
                // expected throw surfaces inside this lambda.
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            }
        } finally {
            backend.stop()
        }
        // The joined stack trace is the failure message, showing where the throw came from if
        // ClassLocator is not on it.
        assertTrue(stop.stackTrace.joinToString(), stop.stackTrace.any { it.className == ClassLocator::class.java.name })

        // These reads run after the throw, so they show the fields were set before the step that
        // stopped.
        assertEquals("Install your first app", fragment.title.get().toString())
        assertEquals("Earn 500 points", fragment.subtitle.get().toString())
        assertEquals("Step 1", fragment.stepNumber.get())
        // Ten placeholder rows stand in while the real content has not loaded.
        assertEquals(10, fragment.binding!!.placeholderList.adapter!!.itemCount)
    }

    @Test
    fun retriesAClosedChallengeAndATimedOutSession() {
        val config = HCaptchaConfig.builder().build()
        // CHALLENGE_CLOSED and SESSION_TIMEOUT must both count as retryable under a default
        // config.
        assertTrue(RetryPredicate.invoke(config, HCaptchaException(HCaptchaError.CHALLENGE_CLOSED)))
        assertTrue(RetryPredicate.invoke(config, HCaptchaException(HCaptchaError.SESSION_TIMEOUT)))
    }
}
