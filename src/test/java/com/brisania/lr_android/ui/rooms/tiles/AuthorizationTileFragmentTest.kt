package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.rewarded_play.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Authorization tile, added to its host's container as the redemption steps add it, for the
 * member the app keeps: after "I have a code" the tile asks for the code; a code shorter than six
 * digits is refused on the tile before any request is made, and a six-digit code is handed to the
 * phone verification manager's verify (the confirm service's default api key is a hidden string),
 * the tile waiting on it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aShortCodeIsRefusedOnTheTileAndAFullOneGoesToTheManagersVerify() {
        val member = backend.deviceLogin("device-auth", Member(phoneNumber = "5551234567"))
        UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication())).storeMember(member)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val tile = AuthorizationTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.authorization_message), tile.binding!!.messageText.text.toString())

        // "I have a code": the tile asks for it
        tile.requireView().findViewById<View>(R.id.action_text)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, tile.binding!!.inputLayout.visibility)

        // the button's clicks are a second apart (its click is debounced)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tile.binding!!.codeInput.setText("12345")
        tile.binding!!.mRedemptionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.confirmation_code_less_6_digits),
            (tile.binding!!.inputLayout as TextInputLayout).helperText.toString())
        assertEquals(View.INVISIBLE, tile.binding!!.progressBar.visibility)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tile.binding!!.codeInput.setText("123456")
        tile.binding!!.mRedemptionButton.performClick()
        ShadowLooper.idleMainLooper()
        // the tile waits on the manager's verification, its button off
        assertEquals(View.VISIBLE, tile.binding!!.progressBar.visibility)
        assertFalse(tile.binding!!.mRedemptionButton.isEnabled)
    }
}
