package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The rewards room's phone sign-in tile (what the earned and used tabs show when the member must sign in),
 * inflated through the app's binding mapper: it first offers to send a code, with the code input
 * hidden; "I already have a code" shows the input and turns the button into Verify.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsNonAuthTileFragmentTest {

    @Test
    fun theSignInTileSwitchesFromSendingACodeToVerifyingOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val tile = RewardsNonAuthTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        val binding = tile.binding!!
        assertEquals("Send code", binding.submitButton.text.toString())
        assertEquals(View.GONE, binding.codeInputContainer.visibility)

        binding.cancelButton.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("Verify", binding.submitButton.text.toString())
        assertEquals(View.VISIBLE, binding.codeInputContainer.visibility)
        assertEquals(View.GONE, binding.cancelButton.visibility)
    }
}
