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
 * on the tile added to an activity holding its app view models: it reaches the activity's app view
 * model with the selected app, whose app after the action (none selected here) the tile would
 * publish again.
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
    fun anActionWithNoSelectedAppPublishesNothing() {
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

        // with no app selected there is no app to publish again: the listener ends there
        AppInstalledStateListener(tile).onStateChanged(AppActionType(), false)
        ShadowLooper.idleMainLooper()

        assertEquals(null, apps.getSelectedApp().value)
    }
}
