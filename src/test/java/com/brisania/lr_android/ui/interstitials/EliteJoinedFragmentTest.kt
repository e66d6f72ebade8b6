package com.brisania.lr_android.ui.interstitials

import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J16: the Elite joined screen, reached by its destination (the realtime elite-joined event's action). */
@RunWith(RobolectricTestRunner::class)
class EliteJoinedFragmentTest {
    /** Its binding inflates through the mapper; sizing its star animation then stops at the animation, which no file holds. */
    @Test
    fun eliteJoinedStopsAtItsAnimation() {
        val failure = runCatching {
            openDestination(R.id.eliteJoinedFragment, AnalyticsViewModel(RuntimeEnvironment.getApplication()))
        }.exceptionOrNull()

        assertEquals("the Elite joined animation is held by no file", failure?.message)
    }
}
