package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import core.AppActionType
import o.App
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The installed-app tile's state listener, told of an action on the app as its notifier tells it,
 * on the tile added to an activity holding its app view models: the action leaves the selected app
 * as it is, and the listener publishes it again as the activity's selected app.
 */
@RunWith(RobolectricTestRunner::class)
class AppInstalledListenersTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anActionOnTheAppPublishesTheSelectedAppAgain() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-installed-listener"))
        val repository = backend.repository(userManager)
        val apps = AppsViewModel(userManager, repository)
        apps.publishAppsState(UserApps(arrayListOf(), arrayListOf()))
        ShadowLooper.idleMainLooper()

        val activity = activityHolding(AppsViewModel::class.java, apps)
        val appViewModel = AppViewModel(userManager, storage, repository, EventTracker())
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = appViewModel as T
        })[AppViewModel::class.java]
        val tile = AppInstalledTileFragment()
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow() }

        val selected = App(id = "7")
        apps.publishSelectedApp(selected)
        ShadowLooper.idleMainLooper()
        val published = mutableListOf<App?>()
        apps.getSelectedApp().observeForever { published.add(it) }
        AppInstalledStateListener(tile).onStateChanged(AppActionType(), false)
        ShadowLooper.idleMainLooper()
        // the current value on observing, then the listener's publication
        assertEquals(listOf(selected, selected), published)
    }
}
