package com.brisania.lr_android.ui.rooms.tiles.recruits

import androidx.appcompat.app.AppCompatActivity
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Recruit dev tools (opened by nothing in the tree; shown through the FragmentManager with the
 * recruit view model built as the component builds it): its first bind reads the attribution flag
 * through the attribution holder's hidden dispatch, and stops there; the fake recruit switch turned
 * on stays on when the screen is made again.
 */
@RunWith(RobolectricTestRunner::class)
class RecruitDevToolsFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theScreenStopsAtTheAttributionFlagsHiddenDispatch() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val recruits = RecruitViewModel(userManager, backend.repository(userManager), EventTracker(),
            SharedPreferencesStorage(application), application as BaseApplication)
        // both hosts are made first: once a bind has stopped midway, its binding rebinds on every later frame
        val (first, second) = List(2) { activityHolding(RecruitViewModel::class.java, recruits) }
        fun show(host: AppCompatActivity, screen: RecruitDevToolsFragment) = runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        }.exceptionOrNull()

        val screen = RecruitDevToolsFragment()
        val stop = show(first, screen)
        // the binding runs on the view's start, through the lifecycle observer that wraps the stop
        val cause = generateSequence(stop) { it.cause }.last()
        assertEquals("the attribution holder's hidden dispatch is not decoded", cause.message)

        // the fake recruit switch turned on (its mock recruit as the app keeps it once read from the assets)
        SharedPreferencesStorage(application).putString("mocks/recruits.json", "{\"installs\": \"2\"}")
        screen.binding!!.recruitSwitch.isChecked = true
        // made again, the screen's switch shows it on
        val again = RecruitDevToolsFragment()
        show(second, again)
        assertTrue(again.binding!!.recruitSwitch.isChecked)
    }
}
