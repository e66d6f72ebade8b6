package com.brisania.lr_android.ui.rooms.apps

import account.FeatureFlag
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.ContestsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The hourly prize tile, added as a host adds a tile (no layout in the tree names it), on the
 * contests view model the component builds for the hourly prize.
 */
@RunWith(RobolectricTestRunner::class)
class HourlyPrizeTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** Its binding inflates with its enter button; the member's hourly prize feature makes it available and its subtitle names the next draw. */
    @Test
    fun hourlyPrizeTileShowsTheNextDraw() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.saveMember(Member().apply { featureFlags = arrayListOf(FeatureFlag("hourly_prize", "visible")) })
        val contests = ContestsViewModel(backend.repository(userManager), userManager, application)
        val activity = activityHolding(ContestsViewModel::class.java, contests)
        val tile = HourlyPrizeTileFragment()

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        assertEquals("Enter", tile.binding!!.prizeTitle.text.toString())
        assertTrue(tile.availabilityFlag.get())
        assertFalse(tile.lockedFlag.get())
        assertTrue(tile.binding!!.subtitle.text.toString().matches(Regex("Every hour we select a winner: \\d{1,2}:00 (AM|PM)")))
    }
}
