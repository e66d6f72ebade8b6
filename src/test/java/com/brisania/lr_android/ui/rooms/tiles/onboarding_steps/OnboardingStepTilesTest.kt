package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import o.CreationExtrasEmpty
import o.InitializerViewModelFactory
import o.ActivityDetailViewModel
import o.AppUsageTracker
import o.PlayerViewModel
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Onboarding steps 2-3 (challenge group) and 4 (app usage), made as the tile factory makes them
 * (the step's data under "bundle_onboarding_data") and hosted in an activity whose view model store
 * holds the activity view models they read, as the component builds them: each takes its step from
 * that data (the challenge group's binding shows its title and subtitle); the challenge group then
 * loads its group, which reads the player through a hidden string, and the usage step, a room tile,
 * titles itself with its fixed duration.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepTilesTest {

    private fun host(fragment: Fragment): Throwable? {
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
        val storage = SharedPreferencesStorage(activity.application)
        val models = listOf(
            OnboardingViewModel(provider, Any()), AppsViewModel(userManager, backend.repository(userManager)),
            AppUsageTracker(provider, Any(), storage), ActivityDetailViewModel(provider, Any(), storage),
            AppViewModel(userManager, storage, backend.repository(userManager), EventTracker()),
            PlayerViewModel(userManager, backend.repository(userManager))
        )
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        models.forEach { store[it.javaClass] }
        return try {
            runCatching {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                ShadowLooper.idleMainLooper()
            }.exceptionOrNull()
        } finally {
            backend.stop()
        }
    }

    private fun stepData(step: Int) = InitializerViewModelFactory(
        title = "Try these activities", subTitle = "Earn <b>900</b> points", step = step,
        activityContext = CreationExtrasEmpty(groupName = "cg1")
    )

    @Test
    fun challengeGroupShowsItsStepThenItsLoadStopsAtTheHiddenPlayerRead() {
        val fragment = OnboardingChallengeGroupFragment().apply { arguments = bundleOf("bundle_onboarding_data" to stepData(2)) }
        val stop = host(fragment)!!
        assertTrue(stop.toString(), stop is UnsupportedOperationException && stop.message == "hidden string not decoded")
        assertTrue(stop.stackTrace.any { it.methodName == "readWithContext" })
        assertEquals("Try these activities", fragment.title.get().toString())
        assertEquals("Earn 900 points", fragment.subtitle.get().toString())
        assertEquals("Step 2", fragment.stepNumber.get())
        val binding = fragment.binding!!.apply { executePendingBindings() }
        assertEquals("Try these activities", binding.groupTitleText.text.toString())
        assertEquals("Earn 900 points", binding.subtitleText.text.toString())
    }

    @Test
    fun appUsageShowsItsStepAsARoomTile() {
        val fragment = OnboardingAppUsageFragment().apply { arguments = bundleOf("bundle_onboarding_data" to stepData(4)) }
        // The member's feed version (none here) is below 8.16: the title keeps its plain style.
        assertEquals(null, host(fragment))
        assertEquals("Try these activities", fragment.title.get().toString())
        assertEquals("Step 4", fragment.stepNumber.get())
        // a room tile's title is its fixed duration
        assertEquals("6 min", fragment.binding!!.apply { executePendingBindings() }.titleText.text.toString())
    }

    @Test
    fun aStepMadeAgainFromItsSavedStateKeepsItsStep() {
        val first = OnboardingAppUsageFragment().apply { arguments = bundleOf("bundle_onboarding_data" to stepData(4)) }
        assertEquals(null, host(first))
        // made again with its arguments and its saved state, as after a rotation
        val again = OnboardingAppUsageFragment().apply {
            arguments = first.arguments
            setInitialSavedState(first.parentFragmentManager.saveFragmentInstanceState(first))
        }
        assertEquals(null, host(again))
        assertEquals("Try these activities", again.title.get().toString())
        assertEquals("Step 4", again.stepNumber.get())
    }
}
