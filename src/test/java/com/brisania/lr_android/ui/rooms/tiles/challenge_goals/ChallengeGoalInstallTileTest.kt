package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.ChallengeGoal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J19: the boost's install tile, shown through the activity's fragment manager with the goal,
 * challenge id and expiry the boost tile (out of the build) sets, over the activity's installed-apps
 * view model: it reads its goal's install state at once, a rule no file holds, so it stops there.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeGoalInstallTileTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun tileStopsAtItsInstallState() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val activity: FragmentActivity = activityHolding(AppsViewModel::class.java,
            AppsViewModel(userManager, backend.repository(userManager)))
        val tile = ChallengeGoalInstallTileFragment().apply {
            goal = ChallengeGoal("103", ChallengeGoal.AppDetails("com.example.budget"))
            challengeId = "challenge-7"
            inviteExpiring = true
        }
        val thrown = assertThrows(Throwable::class.java) {
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, tile, "ChallengeGoalInstallTileFragment").commit()
            ShadowLooper.idleMainLooper()
        }
        assertEquals("how a boost goal's install state is read from the apps and downloads is held by no file",
            generateSequence(thrown) { it.cause }.last().message)
    }
}
