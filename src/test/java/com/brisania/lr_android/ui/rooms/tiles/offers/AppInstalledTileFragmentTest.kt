package com.brisania.lr_android.ui.rooms.tiles.offers

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.waitFor
import com.brisania.rewarded_play.R
import o.ActivityDetailViewModel
import o.App
import o.UserApps
import o.TileFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/**
 * J12: an offer whose app is installed shows the installed-app tile, opened as the offer screen
 * opens it (the installed app's id under "bundleAppId"), on the member's installed apps from the
 * backend stand-in: the tile finds the app and shows its offer's title, then its set-up stops at
 * the installed apps' statuses, which no file holds.
 */
@RunWith(RobolectricTestRunner::class)
class AppInstalledTileFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anInstalledAppShowsItsTileThenStopsAtTheAppStatuses() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-installed")
        userManager.setMember(member)
        val repository = backend.repository(userManager)
        (URL(backend.url + "api/v1/installed_apps.json?player_id=${member.playerId}&offer_id=102&clickid=c-102")
            .openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.inputStream.close()
        val apps = AppsViewModel(userManager, repository)
        var record: App? = null
        apps.loadApp(application, 102, object : AppsViewModel.AppCallback {
            override fun onAppResult(app: App?) { record = app }
        })
        waitFor { record != null }
        val installed = record!!
        apps.publishAppsState(UserApps(arrayListOf(installed), arrayListOf()))
        ShadowLooper.idleMainLooper()

        val activity = activityHolding(AppsViewModel::class.java, apps)
        val models = listOf<ViewModel>(
            MainViewModel(userManager, application, TileFragmentFactory(userManager), repository, storage),
            ActivityDetailViewModel(repositoryForTests(), Any(), storage)
        )
        for (model in models) {
            ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            })[model.javaClass]
        }

        val tile = AppInstalledTileFragment().apply { arguments = bundleOf("bundleAppId" to installed.id) }
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        }.exceptionOrNull()
        assertEquals("the installed apps' statuses are held by no file", stop?.message)

        ShadowLooper.idleMainLooper()
        assertEquals("Word Builder", tile.requireView().findViewById<TextView>(R.id.installed_app_title)!!.text.toString())
    }
}
