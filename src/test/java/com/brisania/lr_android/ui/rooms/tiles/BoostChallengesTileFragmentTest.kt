package com.brisania.lr_android.ui.rooms.tiles

import android.R as AndroidR
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.boost.BoostAppUninstalledFragment
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.ChallengeGoalInstallTileFragment
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import o.BoostViewModel
import o.ChallengeGoal
import o.Offer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shared.ChallengeActivity

/**
 * The boost tile (nothing in the tree makes it), shown directly through the activity's fragment
 * manager with its boost, apps and analytics view models in the activity's store. No boost challenge
 * is published (no file loads one), so it stays hidden; told its install stage, as its stage
 * callbacks are, it shows its status and the install child, and its activities' rewards summary once
 * told the activities; told the boost's app was uninstalled, it
 * shows the interruption and the uninstalled child, whose action logs the uninstalled dismissal,
 * drops the challenge and hides the tile.
 */
@RunWith(RobolectricTestRunner::class)
class BoostChallengesTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun installThenUninstalledStageShowTheirChildrenAndTheDismissalHidesTheTile() {
        val analytics = RecordedAnalytics()
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val models = listOf(BoostViewModel(), AppsViewModel(userManager, backend.repository(userManager)))
        val store = ViewModelProvider(analytics.activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        models.forEach { store[it.javaClass] }
        val boost = store[BoostViewModel::class.java]
        val tile = BoostChallengesTileFragment()
        analytics.activity.supportFragmentManager.beginTransaction().add(AndroidR.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, tile.requireView().visibility)

        val goal = ChallengeGoal("103", ChallengeGoal.AppDetails("com.example.budget"), currency = "usd")
        tile.onChallengeLoaded("install_challenge", listOf(goal), null, Offer(id = "103"), false, null, false, false, false)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, tile.requireView().visibility)
        assertEquals("Earn up to \$0 in points", tile.requireView().findViewById<TextView>(R.id.boost_tile_status)!!.text.toString())
        assertTrue(tile.childFragmentManager.findFragmentByTag("ChallengeGoalInstallTileFragment") is ChallengeGoalInstallTileFragment)
        tile.onActivitiesUpdated(listOf(ChallengeActivity("games", null, "usd", 5), ChallengeActivity("shopping", null, "usd", 3)))
        assertEquals(View.VISIBLE, tile.binding!!.rewardsSummaryView.visibility)

        tile.onAppUninstalled()
        ShadowLooper.idleMainLooper()
        assertEquals("Challenge interrupted", tile.requireView().findViewById<TextView>(R.id.boost_tile_status)!!.text.toString())
        val child = tile.childFragmentManager.findFragmentByTag("BoostAppUninstalledFragment")
        assertTrue(child is BoostAppUninstalledFragment)

        child!!.requireView().findViewById<View>(R.id.boost_uninstalled_action_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("bc_dismissed_uninstalled"), analytics.names())
        assertEquals(false, tile.showTile.get())
        assertNull(boost.challenge.value)
    }
}
