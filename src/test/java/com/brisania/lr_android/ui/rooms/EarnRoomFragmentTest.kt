package com.brisania.lr_android.ui.rooms

import com.brisania.lr_android.BaseApplication
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import account.FeatureFlag
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.rewarded_play.R
import com.brisania.lr_android.helpers.surveys.SurveysViewModel
import core.FeaturedOfferViewModel
import o.BattleViewModel
import o.FeedNameResolver
import o.TileFragmentFactory
import o.OfferSelectionViewModel
import o.TileRewardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** The earn room's activity view models, built as the component builds them, on the main view model given. */
fun earnRoomModels(application: BaseApplication, userManager: UserManager, storage: SharedPreferencesStorage, backend: StandInBackend, main: MainViewModel): List<ViewModel> {
    val provider = repositoryForTests()
    val repository = backend.repository(userManager)
    return listOf(
        main, MessagesViewModel(userManager, repository, application), FeaturedOfferViewModel(), OfferSelectionViewModel(),
        OffersViewModel(userManager, repository, storage), BattleViewModel(provider, userManager, storage),
        TileRewardViewModel(provider, userManager, storage,
            EventLogger(provider, userManager, object : DeviceManager { override fun getDeviceInfo() = null }, application)),
        SurveysViewModel(userManager, com.brisania.lr_android.utils.EventTracker(), repository)
    )
}

/** An activity whose store holds these view models (the app's theme, as MainActivity has it). */
fun activityHoldingAll(models: List<ViewModel>): AppCompatActivity {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
    val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
    })
    models.forEach { store[it.javaClass] }
    return activity
}

/** The earn room, added as the home pager adds its page, on a MainViewModel built as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class EarnRoomFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * The room added as the home pager adds its page, for this member, on a MainViewModel built as the
     * component builds it (its feed from the tile factory, or none).
     */
    private fun openRoom(member: Member, withTiles: Boolean = true): Triple<AppCompatActivity, EarnRoomFragment, MainViewModel> {
        val application = RuntimeEnvironment.getApplication() as com.brisania.lr_android.BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(member)
        val tiles = if (withTiles) TileFragmentFactory(userManager) else object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val main = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        main.setMember(userManager.getMember())
        ShadowLooper.idleMainLooper()
        val activity = activityHoldingAll(earnRoomModels(application, userManager, storage, backend, main))
        val room = EarnRoomFragment()

        // The tile itself may stop at a value of its own area; the feed has added it by then.
        runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, room).commitNow()
            ShadowLooper.idleMainLooper()
        }
        return Triple(activity, room, main)
    }

    /** The logged-in member's feed: the room asks the main view model for the tile factory's tiles and adds the first to its feed. */
    @Test
    fun earnRoomAddsTheMembersFirstFeedTile() {
        val (_, room, main) = openRoom(backend.deviceLogin("device-earn"))

        assertEquals(true, room.readyState.get())
        val first = main.getFeedTiles().first().javaClass
        assertEquals(first, room.childFragmentManager.findFragmentByTag(first.simpleName)?.javaClass)
    }

    /**
     * The onboarding prompt on the 8.17 feed, once the credits have loaded: a member whose first
     * onboarding step is open is welcomed to the credits offered; one a step further gets the
     * onboarding info (the wave) instead.
     */
    @Test
    fun thePromptWelcomesANewMemberToTheCreditsAndGivesOneUnderWayTheOnboardingInfo() {
        val feed817 = { member: Member -> member.apply { featureFlags.addAll(listOf(FeatureFlag("home_feed", "v8"), FeatureFlag("onboarding_sub_feed", "17"))) } }
        try {
            val (newcomer, _, _) = openRoom(feed817(backend.deviceLogin("device-prompt-1")), withTiles = false)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertNotNull(newcomer.supportFragmentManager.findFragmentByTag("TLCWelcomeDialogFragment"))
            assertNull(newcomer.supportFragmentManager.findFragmentByTag("OnboardingInfoModalFragment"))

            val playerId = backend.deviceLogin("device-prompt-2").playerId
            (URL(backend.url + "api/v1/players/$playerId/onboarding/install_first_app").openConnection() as HttpURLConnection)
                .apply { requestMethod = "POST" }.inputStream.close()
            val (underWay, _, _) = openRoom(feed817(backend.deviceLogin("device-prompt-2")), withTiles = false)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertNotNull(underWay.supportFragmentManager.findFragmentByTag("OnboardingInfoModalFragment"))
            assertNull(underWay.supportFragmentManager.findFragmentByTag("TLCWelcomeDialogFragment"))
        } finally {
            // the feed version is kept for the process: the other tests' members have none
            FeedNameResolver::class.java.getDeclaredField("cachedVersion").apply { isAccessible = true }.set(FeedNameResolver, "")
        }
    }
}
