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
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J9: the apps room, reached by its destination in the app's navigation graph with its activity
 * view model (the main view model as common.NavigationViewModel) in the activity's store. Once its
 * view is made, the room first asks whether the player has installed apps, whose rule no file
 * holds, so the room stops there before its pages are set up.
 */
@RunWith(RobolectricTestRunner::class)
class AppsRoomFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun appsRoomStopsAtTheInstalledAppsStateHeldByNoFile() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-apps"))
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val main = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)

        val stop = assertThrows(IllegalStateException::class.java) { openDestination(R.id.appsFragment, main) }

        assertEquals("the apps room's installed-apps state is held by no file", stop.message)
    }
}
