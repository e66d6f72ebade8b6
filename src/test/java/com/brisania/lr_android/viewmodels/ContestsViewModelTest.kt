/*
 * Checks that ContestsViewModel.loadHourlyPrize yields a prize named Hourly prize that covers
 * exactly the current hour. A device login on StandInBackend supplies the member that UserManager
 * holds. The result arrives through PrizeCallback, so the test polls until a prize or an error
 * arrives or ten seconds pass. On each pass it runs the main looper and then sleeps 20 ms.
 */
package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import contests.HourlyPrize
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The hourly prize, loaded by the component's contests view model (built with the UserManager
 * and the repository as the component builds them) from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ContestsViewModelTest {
    /**
     * Set up again in start, so each test gets its own backend, which stop shuts down.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theHourlyPrizeIsTheContestOfTheCurrentHour() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-contests"))
        val viewModel = ContestsViewModel(backend.repository(userManager), userManager, application as BaseApplication)

        var loaded: HourlyPrize? = null
        var failed = false
        viewModel.loadHourlyPrize(object : ContestsViewModel.PrizeCallback {
            override fun onSuccess(prize: HourlyPrize) { loaded = prize }
            override fun onError() { failed = true }
        })
        // The ten-second limit keeps the loop from spinning forever if the callback never fires.
        // onError sets failed, which also ends the loop at once.
        val deadline = System.currentTimeMillis() + 10_000
        while (loaded == null && !failed && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // Checked before the !! below, so a timeout or onError fails here with an assertion
        // message.
        assertNotNull(loaded)
        val prize = loaded!!
        assertEquals("Hourly prize", prize.name)
        val start = Instant.parse(prize.startAt)
        // For example, a run at 14:37 UTC expects startAt at 14:00 and, from the next line, endAt
        // at 15:00.
        assertEquals(Instant.now().truncatedTo(ChronoUnit.HOURS), start)
        assertEquals(Duration.ofHours(1), Duration.between(start, Instant.parse(prize.endAt)))
    }
}
