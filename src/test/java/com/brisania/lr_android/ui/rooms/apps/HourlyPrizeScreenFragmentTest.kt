package com.brisania.lr_android.ui.rooms.apps

import account.FeatureFlag
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.repositoryForTests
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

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

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val before = Instant.now()
        val failure = runCatching { openDestination(R.id.hourlyPrizeScreenFragment, main, hourlyPrize, activity = activity) }.exceptionOrNull()
        val after = Instant.now()

        assertEquals("hidden string not decoded", failure?.message)
        // the subtitle names the draw of the hour the screen opened in, on the device's clock
        val subtitle = activity.findViewById<TextView>(R.id.hourly_prize_desc_textview)!!.text.toString()
        val clock = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()).withZone(ZoneId.systemDefault())
        fun draw(at: Instant) = at.truncatedTo(ChronoUnit.HOURS).let { "Every hour we select a winner: ${clock.format(it)} - ${clock.format(it.plus(1, ChronoUnit.HOURS))}" }
        assertTrue(subtitle, subtitle == draw(before) || subtitle == draw(after))
    }
}
