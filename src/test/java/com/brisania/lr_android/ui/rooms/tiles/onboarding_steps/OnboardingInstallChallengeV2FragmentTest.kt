package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.utils.EventTracker
import com.brisania.rewarded_play.R
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import common.OnboardingOffersAdapter
import o.App
import o.CreationExtrasEmpty
import o.InitializerViewModelFactory
import o.OfferChallengeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The onboarding install challenge V2, given its step's data as the tile factory hands it,
 * shows its loading placeholders and its (empty) offers list, observes the installed apps' usage
 * updates, then reads its challenge state through the hidden-string MemberCache and stops there,
 * before any offer or the captcha; its fuller form's handler pieces (launch watch, uninstall confirmation) show
 * their alerts.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingInstallChallengeV2FragmentTest {

    @Test
    fun showsItsPlaceholdersThenStopsAtTheHiddenChallengeState() {
        val (_, fragment, stop) = hostV2()
        assertTrue(stop.stackTrace.joinToString(), stop.stackTrace.any { it.className == "common.MemberCache" })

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

    /**
     * The handler pieces of V2's fuller form, driven as it drives them: the launch watch's "not removed"
     * shows the removal alert, a package the installed apps don't hold confirms nothing, and a confirmed
     * uninstall shows the uninstall alert whose OK hands the app to the view model's offer start.
     */
    @Test
    fun launchAndUninstallHandlersShowTheirAlerts() {
        val (activity, fragment, _) = hostV2()
        val launch = LaunchCallback("com.example.game", activity, fragment)
        launch.onNotRemoved()
        val removal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.unconfirmed_app_removal_message), removal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        removal.dismiss()

        launch.onPackageFound()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        UninstallConfirmCallback(fragment, activity).onConfirmed(App(id = "7"))
        val uninstall = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.uninstall_dialog_message), uninstall.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // its OK hands the app to the view model's offer start (an app without its offer starts nothing)
        uninstall.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(uninstall.isShowing)
    }

    /** Hosts the V2 as the tile factory hands it its step's data; it stops at the hidden-string challenge state. */
    private fun hostV2(): Triple<AppCompatActivity, OnboardingInstallChallengeV2Fragment, UnsupportedOperationException> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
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
        val models = listOf(
            OfferChallengeViewModel(provider, "guid-1"), AppsViewModel(userManager, backend.repository(userManager)),
            AppViewModel(userManager, SharedPreferencesStorage(activity.application), backend.repository(userManager), EventTracker())
        )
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
        return Triple(activity, fragment, stop)
    }
}
