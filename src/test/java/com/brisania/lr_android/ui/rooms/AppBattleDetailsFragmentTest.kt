package com.brisania.lr_android.ui.rooms

import android.view.View
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.ApiResult
import com.brisania.rewarded_play.R
import kotlinx.coroutines.runBlocking
import o.BattleSeriesEntry
import o.BattleViewModel
import o.InstallRedirectController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The App Battle details screen reached by its destination in the app's navigation graph, as
 * the battles tab opens it (the battle selected on the activity's battle view model), on the view
 * models built as the component builds them.
 */
@RunWith(RobolectricTestRunner::class)
class AppBattleDetailsFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The stand-in's live battle, whose app is not installed, shows the install button; its leaderboard load reads the member through the hidden-string lookup and stops there. */
    @Test
    fun liveBattleShowsInstallAndTheLeaderboardStopsAtTheHiddenLookup() {
        val application = RuntimeEnvironment.getApplication() as BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-battle-details"))
        val battle = (runBlocking { backend.repository(userManager).getAppBattles() } as ApiResult.Success).value.single() as BattleSeriesEntry
        val battles = BattleViewModel(repositoryForTests(), userManager, storage)
        val deviceManager = object : DeviceManager { override fun getDeviceInfo() = null }
        val redirect = InstallRedirectController(repositoryForTests(), Any(), deviceManager, application, storage,
            EventLogger(repositoryForTests(), Any(), deviceManager, application))
        val screen = openDestination(R.id.appBattleDetailsFragment, battles, redirect) as AppBattleDetailsFragment

        battles.setSelectedBattle(battle)
        val stop = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        ShadowLooper.idleMainLooper()

        assertEquals("hidden string not decoded", stop?.message)
        val binding = screen.binding!!
        assertEquals("Install now", binding.actionButton.text.toString())
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        assertEquals(View.GONE, binding.installTimer.visibility)
        assertEquals(View.VISIBLE, binding.loadingIndicator.visibility)
    }
}
