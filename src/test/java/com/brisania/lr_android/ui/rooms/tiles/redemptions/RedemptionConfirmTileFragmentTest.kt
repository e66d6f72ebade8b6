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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J22 redemption confirm tile, which nothing in the tree opens: shown through the FragmentManager, it
 * plays the gift card animation with the confirm button ready, and takes the prize image of the
 * redemption the rewards view model has selected.
 */
@RunWith(RobolectricTestRunner::class)
class RedemptionConfirmTileFragmentTest {
    @Test
    fun theTileShowsReadyAndTakesTheSelectedPrizeImage() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val rewards = RedemptionViewModel(repositoryForTests(), userManager, AppConfig { 1L })
        val activity = activityHolding(RedemptionViewModel::class.java, rewards)
        val tile = RedemptionConfirmTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()

        val binding = tile.binding!!
        assertTrue(binding.root.isShown)
        assertEquals(R.raw.gift_card_throw, binding.contentView.animationRes)
        assertEquals(View.INVISIBLE, binding.progressBar.visibility)
        assertTrue(binding.confirmButton.isEnabled)

        rewards.selectRedemption(TwoStatePreference().apply { id = "r-1"; prize = Prize().apply { image = "https://prize.example/card.png" } })
        ShadowLooper.idleMainLooper()
        assertEquals("https://prize.example/card.png", tile.imageUrl.get())
    }
}
