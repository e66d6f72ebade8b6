package com.brisania.lr_android.ui.interstitials

import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Elite joined screen, reached by its destination (the realtime elite-joined event's action). */
@RunWith(RobolectricTestRunner::class)
class EliteJoinedFragmentTest {
    /** Its star plays, its message names the Elite membership, and two seconds on the member the app keeps is updated as Elite, which ends the screen's wait. */
    @Test
    fun eliteJoinedShowsItsMessageAndMarksTheMemberElite() {
        val application = RuntimeEnvironment.getApplication()
        val screen = openDestination(R.id.eliteJoinedFragment, AnalyticsViewModel(application)) as EliteJoinedFragment
        val binding = screen.binding!!
        assertEquals("You earn 45,000 points with your \$4.99 Elite membership.", binding.title.text.toString())
        assertEquals(true, screen.animationDoneFlag.get())
        assertEquals(false, screen.updateDoneFlag.get())

        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        assertEquals(true, screen.updateDoneFlag.get())
        assertEquals(true, UserManager(SharedPreferencesStorage(application)).getMember().elite)
    }
}
