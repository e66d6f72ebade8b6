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
import org.junit.Assert.assertTrue
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import common.DialogViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The apps room, reached by its destination in the app's navigation graph with its activity
 * view models (the main view model as common.NavigationViewModel, and its pages' apps, offers and
 * dialog view models) in the activity's store. A player with no installed apps, to whom the
 * stand-in's member flags show the hourly prize or the app battle, gets their games and more points.
 */
@RunWith(RobolectricTestRunner::class)
class AppsRoomFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun appsRoomShowsYourAppsAndMorePoints() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-apps"))
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val repository = backend.repository(userManager)
        val main = MainViewModel(userManager, application, tiles, repository, storage)

        val room = openDestination(R.id.appsFragment, main, AppsViewModel(userManager, repository),
            OffersViewModel(userManager, repository, storage), DialogViewModel()) as AppsRoomFragment

        assertTrue(room.hasNoApps.get())
        val tabs = room.binding!!.tabs
        assertEquals(listOf(R.string.your_apps, R.string.morePoints).map { application.getString(it).uppercase() }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
