package com.brisania.lr_android.ui.rooms.apps

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import kotlinx.coroutines.runBlocking
import o.BattleViewModel
import o.MorePointsBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The more points page, reached by its destination in the app's navigation graph with its
 * activity view models (the battle view model, the main view model as the screen's message source,
 * analytics) in the activity's store, with the member's app_battle feature state from the stand-in.
 * The battles its pager lists come from the battle view model's refresh, which reads the member
 * through the hidden-string lookup and stops there, so the pager stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class MorePointsFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    private val tiles = object : TilesHelper {
        override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
    }

    @Test
    fun morePointsOpensFromItsDestinationAndItsBattlesStopAtTheHiddenLookup() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-ann"))
        val battles = BattleViewModel(repositoryForTests(), userManager, storage)
        val main = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)

        val screen = openDestination(R.id.moreAppsFragment, battles, main, AnalyticsViewModel(application)) as MorePointsFragment

        assertEquals("visible", main.getFeatureFlagValue("app_battle"))
        val stop = assertThrows(UnsupportedOperationException::class.java) { runBlocking { battles.refresh(application) } }
        assertEquals("hidden string not decoded", stop.message)
        ShadowLooper.idleMainLooper()
        assertNull(screen.binding!!.appBattleTileViewPager.adapter)
    }

    /** App Battle home, whose screen is not in the build, in the graph's place for it. */
    class BattleHomeStandIn : Fragment()

    /**
     * A battle card's refresh (RefreshCallback) asks the main view model for the member's points by
     * type; 10000 app_battle points or more open App Battle home in beast mode, fewer without.
     */
    @Test
    fun tenThousandAppBattlePointsOpenBattleHomeInBeastMode() {
        for ((points, beastMode) in listOf(12000 to true, 9999 to false)) {
            val application = RuntimeEnvironment.getApplication()
            val storage = SharedPreferencesStorage(application)
            val userManager = UserManager(storage)
            val member = backend.deviceLogin("device-$points")
            userManager.setMember(member)
            OkHttpClient().newCall(Request.Builder().url("${backend.url}rewards?player_id=${member.playerId}&points=$points&point_type=app_battle")
                .post(RequestBody.create(null, ByteArray(0))).build()).execute().close()
            val main = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
            val screen = openDestination(R.id.moreAppsFragment, BattleViewModel(repositoryForTests(), userManager, storage), main,
                AnalyticsViewModel(application), standIns = mapOf(R.id.appBattleHomeFragment to BattleHomeStandIn::class.java)) as MorePointsFragment
            val navController = screen.findNavController()

            RefreshCallback(screen).onRefresh()
            repeat(100) {
                if (navController.currentDestination?.id == R.id.appBattleHomeFragment) return@repeat
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(R.id.appBattleHomeFragment, navController.currentDestination?.id)
            assertEquals(beastMode, navController.currentBackStackEntry!!.arguments!!.getBoolean("bundleBeastMode"))
        }
    }

    /** Fewer battles than the selected one's place: the next page selected still gets the selected dot. */
    @Test
    fun theBattleDotsFollowThePageAfterTheirCountDropsBelowTheSelectedDot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val dots = MorePointsBinding.inflate(activity.layoutInflater, null, false).appBattleTileIndicator
        dots.setDotCount(4)
        dots.setDotSelection(3)
        dots.setDotCount(2)
        dots.setDotSelection(1)
        assertEquals(R.drawable.dot_indicator_selected, shadowOf(dots.findViewWithTag<ImageView>(1).drawable).createdFromResId)
    }
}
