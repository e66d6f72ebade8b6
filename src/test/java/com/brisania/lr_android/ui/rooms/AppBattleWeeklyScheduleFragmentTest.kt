package com.brisania.lr_android.ui.rooms

import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.MutableLiveData
import o.BattleSeriesEntry
import o.BattleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The App Battle weekly schedule, reached by its destination in the app's navigation graph
 * with the battle view model in the activity's store. Its list follows the view model's battles;
 * the refresh that would load them reads the member through the hidden-string lookup and stops
 * there, so the list stays empty; battles the view model holds draw their rows.
 */
@RunWith(RobolectricTestRunner::class)
class AppBattleWeeklyScheduleFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theScheduleOpensFromItsDestinationAndItsRefreshStopsAtTheHiddenLookup() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-ann"))
        val battles = BattleViewModel(repositoryForTests(), userManager, SharedPreferencesStorage(application))

        val screen = openDestination(R.id.appBattleWeeklyScheduleFragment, battles, AnalyticsViewModel(application)) as AppBattleWeeklyScheduleFragment

        assertEquals("Weekly schedule", screen.binding!!.titleView.text.toString())
        val stop = assertThrows(UnsupportedOperationException::class.java) { runBlocking { battles.refresh(application) } }
        assertEquals("hidden string not decoded", stop.message)
        ShadowLooper.idleMainLooper()
        assertNull(screen.binding!!.scheduleList.adapter)

        // the battles as the refresh would post them
        @Suppress("UNCHECKED_CAST")
        (BattleViewModel::class.java.getDeclaredField("playersData").apply { isAccessible = true }.get(battles) as MutableLiveData<List<BattleSeriesEntry>>)
            .postValue(listOf(BattleSeriesEntry(id = "1", date = "2030-12-14", hour = 17)))
        ShadowLooper.idleMainLooper()
        assertEquals(1, screen.binding!!.scheduleList.childCount)
    }
}
