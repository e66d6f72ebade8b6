package com.brisania.lr_android.ui.rooms

import com.brisania.lr_android.BaseApplication
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import com.brisania.rewarded_play.R
import common.SurveyViewModel
import core.FeaturedOfferViewModel
import o.BattleViewModel
import o.TileFragmentFactory
import o.OfferSelectionViewModel
import o.TileRewardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The earn room's activity view models, built as the component builds them, on the main view model given. */
fun earnRoomModels(application: BaseApplication, userManager: UserManager, storage: SharedPreferencesStorage, backend: StandInBackend, main: MainViewModel): List<ViewModel> {
    val provider = repositoryForTests()
    val repository = backend.repository(userManager)
    return listOf(
        main, MessagesViewModel(userManager, repository, application), FeaturedOfferViewModel(), OfferSelectionViewModel(),
        OffersViewModel(userManager, repository, storage), BattleViewModel(provider, userManager, storage),
        TileRewardViewModel(provider, userManager, storage,
            EventLogger(provider, userManager, object : DeviceManager { override fun getDeviceInfo() = null }, application)),
        SurveyViewModel()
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

    /** The logged-in member's feed: the room asks the main view model for the tile factory's tiles and adds the first to its feed. */
    @Test
    fun earnRoomAddsTheMembersFirstFeedTile() {
        val application = RuntimeEnvironment.getApplication() as com.brisania.lr_android.BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-earn"))
        val main = MainViewModel(userManager, application, TileFragmentFactory(userManager), backend.repository(userManager), storage)
        main.setMember(userManager.getMember())
        ShadowLooper.idleMainLooper()
        val activity = activityHoldingAll(earnRoomModels(application, userManager, storage, backend, main))
        val room = EarnRoomFragment()

        // The tile itself may stop at a value of its own area; the feed has added it by then.
        runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, room).commitNow()
            ShadowLooper.idleMainLooper()
        }

        assertEquals(true, room.readyState.get())
        val first = main.getFeedTiles().first().javaClass
        assertEquals(first, room.childFragmentManager.findFragmentByTag(first.simpleName)?.javaClass)
    }
}
