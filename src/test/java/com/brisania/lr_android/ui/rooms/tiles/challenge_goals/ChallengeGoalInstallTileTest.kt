package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.App
import o.ChallengeGoal
import o.ChallengeGoalViewModel
import o.ChallengeInstallButton
import o.Offer
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The boost's install tile, shown through the activity's fragment manager with the goal,
 * challenge id and expiry the boost tile sets, over the activity's installed-apps view model: it
 * reads its goal's install state at once (not installed, its expiring invite dismissible, which its
 * binding shows); install starts the app's download, opens its store page and records the goal's
 * install, and once the app is among the installed apps the tile asks the player to play it for the
 * target session time.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeGoalInstallTileTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun installStartsTheDownloadAndTheInstalledAppAsksForItsSession() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        val activity: FragmentActivity = activityHolding(AppsViewModel::class.java, apps)
        val goal = ChallengeGoal("103", ChallengeGoal.AppDetails("com.example.budget"))
        val tile = ChallengeGoalInstallTileFragment().apply {
            this.goal = goal
            challengeId = "challenge-7"
            inviteExpiring = true
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, tile, "ChallengeGoalInstallTileFragment").commit()
        ShadowLooper.idleMainLooper()
        assertEquals("Install  to start your boost.", tile.statusText.get().toString())
        assertEquals(View.VISIBLE, tile.binding!!.dismissButton.visibility)
        assertEquals(View.GONE, tile.binding!!.secondaryButton.visibility)

        val button = tile.binding!!.installButton
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ChallengeInstallButton.State.INSTALLING, button.state)
        val record = ViewModelProvider(activity)[ChallengeGoalViewModel::class.java].installs["103"]!!
        assertEquals(true to "install", record.started to record.source)
        assertEquals("market://details?id=com.example.budget", shadowOf(activity).nextStartedActivity.dataString)

        apps.publishAppsState(UserApps(arrayListOf(App(id = "103", offerId = "103", offer = Offer(id = "103"))), arrayListOf()))
        ShadowLooper.idleMainLooper()
        assertEquals(ChallengeInstallButton.State.INSTALLED, button.state)
        assertEquals("Installed! Play for 5 minutes to unlock your boost.", tile.statusText.get().toString())
    }
}
