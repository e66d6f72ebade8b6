package com.brisania.lr_android

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.ui.MainActivity
import com.brisania.lr_android.ui.drawerMenu.ProfileInfoViewModel
import com.brisania.lr_android.utils.FirebaseMessagingService
import com.brisania.lr_android.viewmodels.BirthYearSelectorViewModel
import com.brisania.lr_android.viewmodels.GenderSelectorViewModel
import com.brisania.lr_android.viewmodels.WinnersViewModel
import com.brisania.stubs.backend.RewardsBackend
import dagger.hilt.android.EntryPointAccessors
import interceptors.EnvironmentSelectionInterceptor
import o.EventSenderFactory
import o.WebPageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start as its host runs it: Robolectric creates the manifest's application
 * (BaseApplication, whose Hilt base builds the application component and injects it), then
 * launches the launcher activity, MainActivity, against the backend stand-in.
 *
 * As the code stands the launch stops in MainActivity.onCreate: MainViewModel takes the member
 * store (UserManager), the component's provider 19, which resolves its class through a hidden
 * string (ActiveAnnouncementTileFragment.resolveClass, declared, decoding nothing), so no screen
 * is reached. The second test says so.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var backend: RewardsBackend

    @Before
    fun start() {
        backend = RewardsBackend().start()
        System.setProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(EnvironmentSelectionInterceptor.ENVIRONMENT_URL_PROPERTY)
    }

    @Test
    fun theManifestsApplicationIsInjectedByItsComponent() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is BaseApplication)
        // The environment's base URLs reach the application through the component (not through
        // provider 19).
        assertNotNull((application as BaseApplication).environmentProvider)
    }

    @Test
    fun theLauncherStopsAtTheMemberStoresHiddenString() {
        val failure = runCatching { Robolectric.buildActivity(MainActivity::class.java).setup() }.exceptionOrNull()
        val cause = generateSequence(failure) { it.cause }.firstOrNull { it is UnsupportedOperationException }
        println("Start stopped at: ${cause?.message}")
        assertEquals("hidden string not decoded", cause?.message)
    }

    /**
     * The push service's Hilt base and the event worker reach the application's component (its
     * service builder, its event sender) and stop, like the launcher, at the member store.
     */
    @Test
    fun thePushServiceAndTheEventWorkerReachTheComponentAndStopAtTheMemberStore() {
        val application = RuntimeEnvironment.getApplication()
        val failures = listOf(
            runCatching { Robolectric.buildService(FirebaseMessagingService::class.java).create() }.exceptionOrNull(),
            runCatching { EntryPointAccessors.fromApplication(application, EventSenderFactory::class.java).create() }.exceptionOrNull()
        )
        for (failure in failures) {
            val cause = generateSequence(failure) { it.cause }.firstOrNull { it is UnsupportedOperationException }
            assertEquals("hidden string not decoded", cause?.message)
        }
    }

    /**
     * The screens take these view models from MainActivity's factory, which has the component build
     * them (the default factory can build none of them): the web page's, on the application alone,
     * is built whole; every other one stops, like the launcher, at the member store.
     */
    @Test
    fun theActivitysFactoryHasTheComponentBuildTheScreensViewModels() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.setup() }
        val models = ViewModelProvider(controller.get())
        val webPage = models[WebPageViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("loading", webPage.getContent().value)
        val onTheMemberStore = listOf<Class<out ViewModel>>(
            GenderSelectorViewModel::class.java, BirthYearSelectorViewModel::class.java, WinnersViewModel::class.java,
            ProfileInfoViewModel::class.java, common.AccountDisabledViewModel::class.java, common.InfoViewModel::class.java,
            common.MergeAccountsViewModel::class.java, common.RewardViewModel::class.java, o.AnalyticsViewModel::class.java,
            o.AttributionViewModel::class.java, o.BattleViewModel::class.java, o.BonusViewModel::class.java,
            o.DailyBonusViewModel::class.java, o.HourlyPrizeViewModel::class.java, o.OfferChallengeViewModel::class.java,
            o.OfferTrackingViewModel::class.java, o.PlayerSetupViewModel::class.java, o.RedemptionConfirmViewModel::class.java,
            o.RoomNavigationViewModel::class.java, o.SplashViewModel::class.java, o.SpotlightViewModel::class.java,
            o.UsedRewardsTileFragment::class.java, shared.AccountViewModel::class.java, shared.PrizeSelectionViewModel::class.java
        )
        for (type in onTheMemberStore) {
            val failure = runCatching { models[type] }.exceptionOrNull()
            val cause = generateSequence(failure) { it.cause }.firstOrNull { it is UnsupportedOperationException }
            assertEquals(type.name, "hidden string not decoded", cause?.message)
        }
    }
}
