package com.brisania.lr_android.ui.rooms

import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J16: the Elite details screen, reached by its destination in the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class EliteDetailsFragmentTest {
    /** Its binding inflates and its installed apps list is set up; its spend texts then stop at the Elite minimum spend, which no file holds. */
    @Test
    fun eliteDetailsStopsAtTheMinimumSpend() {
        val failure = runCatching {
            openDestination(R.id.eliteDetailsFragment, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        }.exceptionOrNull()

        assertEquals("the Elite minimum spend is held by no file", failure?.message)
    }
}
