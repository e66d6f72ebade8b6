package com.brisania.lr_android.ui.rooms.tiles.elite

import androidx.fragment.app.Fragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Elite tile V2 (the join tile the onboarding challenge tile V2 hosts at step 3), made as that
 * tile makes it (no arguments): it inflates its layout through the app's mapper and stops at the
 * minimum spend its text shows, which no file holds.
 */
@RunWith(RobolectricTestRunner::class)
class EliteTileV2FragmentTest {
    @Test
    fun stopsAtTheMinimumSpend() {
        val backend = StandInBackend()
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val activity = activityHolding(
            MainViewModel::class.java, MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        )
        val tile = EliteTileV2Fragment()

        val stop = try {
            assertThrows(IllegalStateException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
            }
        } finally {
            backend.stop()
        }
        assertEquals("the Elite tile V2's minimum spend is held by no file", stop.message)
    }
}
