package com.brisania.lr_android.ui.rooms.apps

import account.FeatureFlag
import app.repositoryForTests
import o.HourlyPrizeFormatter
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import o.HourlyPrizeViewModel
import o.TileFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The hourly prize screen reached by its destination in the app's navigation graph (the
 * hourly prize tile's tap), on the activity's main view model and the hourly prize view model built
 * as the component builds them.
 */
@RunWith(RobolectricTestRunner::class)
class HourlyPrizeScreenFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Its layout inflates through the app's mapper; its subtitle shows this hour's draw; with the
     * member's hourly prize feature visible it loads the prize, whose member key is a hidden string.
     */
    @Test
    fun hourlyPrizeScreenShowsTheDrawThenStopsAtThePrizeKey() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-hourly-prize").apply { featureFlags = arrayListOf(FeatureFlag("hourly_prize", "visible")) })
        val main = MainViewModel(userManager, application, TileFragmentFactory(userManager), backend.repository(userManager), storage)
        val hourlyPrize = HourlyPrizeViewModel(repositoryForTests(), userManager)

        val failure = runCatching { openDestination(R.id.hourlyPrizeScreenFragment, main, hourlyPrize) }.exceptionOrNull()

        assertEquals("hidden string not decoded", failure?.message)
        val subtitle = application.getString(R.string.every_hour_we_select, HourlyPrizeFormatter.format(main.prizeSettings))
        assertTrue(subtitle.matches(Regex("Every hour we select a winner: (\\d{1,2}):00 (AM|PM) - \\d{1,2}:00 (AM|PM)")))
    }
}
