package com.brisania.lr_android.ui.rooms

import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.MainViewModel
import o.TileFragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J8 earn room, added as the home pager adds its page, on a MainViewModel built as the component builds it (with the tile factory). */
@RunWith(RobolectricTestRunner::class)
class EarnRoomFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The room's binding inflates; its set-up then asks the main view model whether the feed is ready, a rule no file holds. */
    @Test
    fun earnRoomStopsAtItsFeedReadinessBeforeAnyTile() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val main = MainViewModel(userManager, application, TileFragmentFactory(userManager), backend.repository(userManager), storage)
        val activity = activityHolding(MainViewModel::class.java, main)
        val room = EarnRoomFragment()

        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, room).commitNow()
        }.exceptionOrNull()

        assertEquals("the earn room's feed readiness is held by no file", failure?.message)
        assertEquals(true, room.binding?.recycler != null)
    }
}
