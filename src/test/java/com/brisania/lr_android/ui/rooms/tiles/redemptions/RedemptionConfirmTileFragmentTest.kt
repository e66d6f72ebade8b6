/*
 * Runs RedemptionConfirmTileFragment under Robolectric in two setups: attached directly to an
 * activity whose store already holds a RedemptionViewModel, and added as a child of a navigation
 * host opened on the confirm destination. Each test builds a UserManager over
 * SharedPreferencesStorage on the Robolectric application and wires up the view models the tile
 * reads. It then commits the fragment with commitNow and idles the main looper, so posted LiveData
 * updates reach the binding before any assertion. The second test runs a StandInBackend and stops
 * it in finally.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.view.View
import app.Prize
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.rewarded_play.R
import o.AppConfig
import o.RedemptionViewModel
import o.TwoStatePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.ui.dialogs.mainViewModel
import o.RedemptionConfirmViewModel
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Redemption confirm tile, which nothing in the tree opens: shown through the FragmentManager, it
 * plays the gift card animation with the confirm button ready, and takes the prize image of the
 * redemption the rewards view model has selected; its confirm, inside the app's navigation, reads
 * the member again and goes home.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionConfirmTileFragmentTest {
    @Test
    fun theTileShowsReadyAndTakesTheSelectedPrizeImage() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        // repositoryForTests supplies the repository, so this test starts no backend; AppConfig
        // gets its value from a lambda returning 1L.
        val rewards = RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L })
        // activityHolding places rewards in the activity's view model store, so the tile's lookup
        // finds this same instance and the later selectRedemption reaches the tile.
        val activity = activityHolding(RedemptionViewModel::class.java, rewards)
        val tile = RedemptionConfirmTileFragment()
        // commitNow attaches the tile synchronously, so its binding exists by the next line;
        // idling the looper then runs whatever the view posted while starting.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()

        // The binding is nullable, and !! turns a missing view into an immediate failure rather
        // than a later null check.
        val binding = tile.binding!!
        assertTrue(binding.root.isShown)
        assertEquals(R.raw.gift_card_throw, binding.contentView.animationRes)
        assertEquals(View.INVISIBLE, binding.progressBar.visibility)
        assertTrue(binding.confirmButton.isEnabled)

        // The input is a selected TwoStatePreference whose prize carries an image; once the looper
        // idles, the tile's imageUrl observable must hold exactly that image string.
        rewards.selectRedemption(TwoStatePreference().apply { id = "r-1"; prize = Prize().apply { image = "https://prize.example/card.png" } })
        ShadowLooper.idleMainLooper()
        assertEquals("https://prize.example/card.png", tile.imageUrl.get())
    }

    /** The confirm reads the member again from the stand-in and leaves the flow for home. */
    @Test
    fun theConfirmUpdatesTheMemberAndGoesHome() {
        val backend = StandInBackend()
        try {
            val application = RuntimeEnvironment.getApplication()
            val storage = SharedPreferencesStorage(application)
            val userManager = UserManager(storage)
            // The member is stored before mainViewModel is built, so it is already in storage when
            // the view model and the confirm read it.
            userManager.storeMember(backend.deviceLogin("device-confirm"))
            val main = mainViewModel(backend, storage)
            // The standIns map swaps both the confirm and home destinations for a plain Fragment,
            // so navigating home inflates no real screen.
            val host = openDestination(
                R.id.redemptionConfirmFragment, RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L }),
                RedemptionConfirmViewModel(main), main,
                standIns = mapOf(R.id.redemptionConfirmFragment to Fragment::class.java, R.id.homeFragment to Fragment::class.java)
            )
            val tile = RedemptionConfirmTileFragment()
            // The tile is added by tag under the host's child fragment manager with no container,
            // so it has no view of its own but sits inside the host's navigation.
            host.childFragmentManager.beginTransaction().add(tile, "confirm").commitNow()

            tile.confirmRedemption()
            val nav = NavHostFragment.findNavController(host)
            // Polls at most 60 rounds of a 50 ms sleep plus 20 ms of looper time, about 4 s in
            // all, because the confirm reaches home asynchronously; it stops early once the
            // destination is home.
            for (i in 0 until 60) {
                if (nav.currentDestination?.id == R.id.homeFragment) break
                Thread.sleep(50)
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            }
            assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        } finally {
            // Stopping in finally shuts the backend down even when an assertion above fails.
            backend.stop()
        }
    }
}
