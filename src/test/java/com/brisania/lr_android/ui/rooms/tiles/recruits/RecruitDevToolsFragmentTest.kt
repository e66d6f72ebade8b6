package com.brisania.lr_android.ui.rooms.tiles.recruits

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Recruit dev tools (opened by nothing in the tree; shown through the FragmentManager with the
 * recruit view model built as the component builds it): its first bind reads the attribution flag
 * through the attribution holder's hidden dispatch, and stops there.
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
        val activity = activityHolding(RecruitViewModel::class.java, recruits)

        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RecruitDevToolsFragment()).commitNow()
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        // the binding runs on the view's start, through the lifecycle observer that wraps the stop
        val cause = generateSequence(stop) { it.cause }.last()
        assertEquals("the attribution holder's hidden dispatch is not decoded", cause.message)
    }
}
