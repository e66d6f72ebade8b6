package com.brisania.lr_android.ui.rooms.apps

import androidx.fragment.app.Fragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import common.DialogViewModel
import o.App
import o.UserApps
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/**
 * The apps room, reached by its destination in the app's navigation graph with its activity
 * view models (the main view model as common.NavigationViewModel, and its pages' apps, offers and
 * dialog view models) in the activity's store. A player with no installed apps, to whom the
 * stand-in's member flags show the hourly prize or the app battle, gets their games and more points;
 * once the player has installed an app (published on the apps view model) and has it listed in
 * progress, the room shows their games alone, without the no-apps header, and its listed label.
 */
@RunWith(RobolectricTestRunner::class)
class AppsRoomFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun appsRoomShowsYourAppsAndMorePointsUntilThePlayerHasApps() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val member = backend.deviceLogin("device-apps")
        userManager.setMember(member)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val repository = backend.repository(userManager)
        val main = MainViewModel(userManager, application, tiles, repository, storage)
        val tabTitles = { room: AppsRoomFragment -> room.binding!!.tabs.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } } }

        val room = openDestination(R.id.appsFragment, main, AppsViewModel(userManager, repository),
            OffersViewModel(userManager, repository, storage), DialogViewModel()) as AppsRoomFragment

        assertTrue(room.hasNoApps.get())
        assertFalse(room.listedFlag.get())
        assertEquals(listOf(R.string.your_apps, R.string.morePoints).map { application.getString(it).uppercase() }, tabTitles(room))

        (URL(backend.url + "api/v1/installed_apps.json?player_id=${member.playerId}&offer_id=103&clickid=c-103")
            .openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.inputStream.close()
        val apps = AppsViewModel(userManager, repository)
        var installed: App? = null
        apps.loadApp(application, 103, object : AppsViewModel.AppCallback {
            override fun onAppResult(app: App?) { installed = app }
        })
        repeat(100) { if (installed == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        // the player's apps as the apps view model publishes them (the start's load reads the services' hidden default key)
        apps.publishAppsState(UserApps(arrayListOf(installed!!), arrayListOf()))
        val offers = OffersViewModel(userManager, repository, storage)
        offers.addOffer(installed!!.offer!!)
        ShadowLooper.idleMainLooper()
        val withApps = openDestination(R.id.appsFragment, main, apps, offers, DialogViewModel()) as AppsRoomFragment

        assertFalse(withApps.hasNoApps.get())
        assertTrue(withApps.listedFlag.get())
        assertEquals(listOf(application.getString(R.string.your_apps).uppercase()), tabTitles(withApps))
    }
}
