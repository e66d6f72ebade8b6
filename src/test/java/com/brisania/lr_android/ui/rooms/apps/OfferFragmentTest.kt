package com.brisania.lr_android.ui.rooms.apps

import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J12: the offer screen, reached by its destination in the app's navigation graph (as
 * action_global_offerFragment opens it), inflates its binding and hands it its developer menu,
 * then stops at the usage session's start that the binding shows, which no file holds.
 */
@RunWith(RobolectricTestRunner::class)
class OfferFragmentTest {
    @Test
    fun theOfferScreenStopsAtTheUsageSessionStart() {
        val stop = runCatching {
            openDestination(R.id.offerFragment, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        }.exceptionOrNull()

        assertEquals("the offer screen's usage session start is held by no file", stop?.message)
    }
}
