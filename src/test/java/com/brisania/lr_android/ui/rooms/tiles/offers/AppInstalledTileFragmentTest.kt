package com.brisania.lr_android.ui.rooms.tiles.offers

import android.widget.TextView
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.waitFor
import com.brisania.rewarded_play.R
import o.ActivityDetailViewModel
import o.AppUsageTracker
import o.OfferSelectionViewModel
import o.OnboardingMyAppsTileFragment
import common.AnalyticsViewModel
import com.brisania.lr_android.ui.rooms.apps.OfferFragment
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import java.util.Date
import o.App
import o.UserApps
import o.TileFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/**
 * An offer whose app is installed shows the installed-app tile, as the offer screen (reached by
 * its destination in the app's navigation graph) shows it for the picked installed app, on the
 * member's installed apps from the backend stand-in: the tile finds the app and shows its offer's
 * title, then opens its uninstall warning (a Hilt dialog, which this plain host activity cannot
 * inject); the screen's developer menu adds 15 minutes to the app's
 * use of today.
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
    fun anInstalledAppShowsItsTileAndItsUninstallWarningAndTheDevMenuAddsItsUse() {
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

        val selection = OfferSelectionViewModel()
        val screen = openDestination(
            R.id.offerFragment, AnalyticsViewModel(application), selection, apps,
            MainViewModel(userManager, application, TileFragmentFactory(userManager), repository, storage),
            ActivityDetailViewModel(repositoryForTests(), Any(), storage),
            AppViewModel(userManager, storage, repository, EventTracker()),
            AppUsageTracker(repositoryForTests(), Any(), storage)
        ) as OfferFragment
        selection.selectOffer(installedOffer = installed)
        val stop = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        // the tile goes on to open its uninstall warning, a Hilt dialog that only the app's Hilt activity can inject
        assertTrue(stop!!.stackTrace.any { it.className.endsWith("Hilt_UninstallAppWarningDialogFragment") })
        runCatching { ShadowLooper.idleMainLooper() }

        val tile = screen.childFragmentManager.findFragmentById(R.id.fragment_child_container) as AppInstalledTileFragment
        assertEquals("Word Builder", tile.requireView().findViewById<TextView>(R.id.installed_app_title)!!.text.toString())

        screen.onMenuItemSelected("23")
        val packageName = installed.offer!!.appDetails!!.packageName!!
        assertEquals(900L, OnboardingMyAppsTileFragment.readDailyUsageOn(storage, packageName, Date()))
    }
}
