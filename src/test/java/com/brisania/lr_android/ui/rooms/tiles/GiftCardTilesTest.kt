package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ClaimedGiftCardTileBindingImpl
import com.brisania.rewarded_play.R
import o.GiftCardProgressTileBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.lr_android.viewmodels.RewardsViewModel
import o.RoomsDialogViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The gift card tiles of the home feed, as the tile factory makes them, each hosted in an
 * activity with the view models it takes from it.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardTilesTest {
    /**
     * onboarding_prize: the tile inflates its binding and shows its gift card icon; it then goes on
     * to the onboarding prize's tile state (common.TileStateResolver, in the tree's start and feed
     * area). Turning the icon flag off hides the progress value while the tile stays bound.
     */
    @Test
    fun theOnboardingPrizeTileBindsItsLayoutAndShowsItsIcon() {
        val tile = GiftCardProgressTileFragment()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.list })
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.list, tile).commitNow() }
        assertTrue(tile.binding is GiftCardProgressTileBinding)
        assertTrue(tile.iconVisible.get())
        val binding = tile.binding as GiftCardProgressTileBinding
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressValue.visibility)

        tile.iconVisible.set(false)
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.progressValue.visibility)
    }

    /**
     * claim_gift_cards: the tile inflates its binding (with the included bottom bar), copies the
     * rooms' loading flag, then loads the member's unclaimed and claimed gift cards from the
     * stand-in; a member with none has its content hidden.
     */
    @Test
    fun theClaimedGiftCardsTileLoadsTheMembersCards() {
        val backend = StandInBackend()
        try {
            val application = RuntimeEnvironment.getApplication() as BaseApplication
            val storage = SharedPreferencesStorage(application)
            val userManager = UserManager(storage)
            userManager.storeMember(backend.deviceLogin("device-claimed-cards"))
            val repository = backend.repository(userManager)
            val rewards = RewardsViewModel(userManager, repository, storage, application)
            val activity = activityHolding(RoomsDialogViewModel(application), rewards, RedemptionViewModel(userManager, repository, application),
                AuthorizationViewModel(repository, userManager, application))
            val tile = ClaimedGiftCardTileFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
            assertTrue(tile.binding is ClaimedGiftCardTileBindingImpl)
            assertFalse(tile.showLoading.get())

            for (i in 0 until 60) {
                if (rewards.claimedGiftCardsLiveData.value != null) break
                Thread.sleep(50)
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            }
            assertEquals(emptyList<Any>(), rewards.claimedGiftCardsLiveData.value)
            assertFalse(tile.showContent.get())
        } finally {
            backend.stop()
        }
    }
}
