package com.brisania.lr_android.ui.rooms.apps

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.ContestsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J16: the hourly prize tile, added as a host adds a tile (no layout in the tree names it), on the
 * contests view model the component builds for the hourly prize.
 */
@RunWith(RobolectricTestRunner::class)
class HourlyPrizeTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** Its binding inflates with its enter button; reading whether the prize is available stops at the prize state, which no file holds. */
    @Test
    fun hourlyPrizeTileStopsAtThePrizeState() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val userManager = UserManager(SharedPreferencesStorage(application))
        val contests = ContestsViewModel(backend.repository(userManager), userManager, application)
        val activity = activityHolding(ContestsViewModel::class.java, contests)
        val tile = HourlyPrizeTileFragment()

        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        }.exceptionOrNull()

        assertEquals("the hourly prize tile's prize state is held by no file", failure?.message)
        assertEquals("Enter", tile.binding!!.prizeTitle.text.toString())
    }
}
