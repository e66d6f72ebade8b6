package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J6 authorization tile, added to its host's container as the redemption steps add it: after "I have
 * a code" the tile asks for the code, and a code shorter than six digits is refused on the tile
 * before any request is made (the phone verification manager, whose verify is declared, is never
 * reached).
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationTileFragmentTest {
    @Test
    fun aShortCodeIsRefusedOnTheTile() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val tile = AuthorizationTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        val root = tile.requireView()
        assertEquals(activity.getString(R.string.authorization_message), tile.binding!!.messageText.text.toString())

        root.findViewById<View>(R.id.action_text)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, tile.binding!!.inputLayout.visibility)
        tile.binding!!.codeInput.setText("12345")
        tile.binding!!.mRedemptionButton.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.confirmation_code_less_6_digits),
            (tile.binding!!.inputLayout as TextInputLayout).helperText.toString())
        assertEquals(View.INVISIBLE, tile.binding!!.progressBar.visibility)
    }
}
