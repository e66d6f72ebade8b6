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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * J6 authorization tile, added to its host's container as the redemption steps add it, for the
 * member the app keeps: its button has the stand-in text the member a code and asks for it; a code
 * shorter than six digits is refused on the tile before any request is made, and the texted code's
 * confirm goes to the confirm service, whose default api key is a hidden string.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theTileHasTheCodeTextedRefusesAShortOneAndConfirmsUpToTheHiddenApiKey() {
        val member = backend.deviceLogin("device-auth", Member(phoneNumber = "5551234567"))
        UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication())).storeMember(member)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val tile = AuthorizationTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.authorization_message), tile.binding!!.messageText.text.toString())

        tile.binding!!.mRedemptionButton.performClick()
        settle { backend.textedCode(member.id!!) != null && tile.binding!!.inputLayout.visibility == View.VISIBLE }
        val texted = backend.textedCode(member.id!!)!!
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
        tile.binding!!.codeInput.setText(texted)
        tile.binding!!.mRedemptionButton.performClick()
        val stopped = { ShadowLog.getLogsForTag("MergeAccountsViewModel").any { it.throwable is UnsupportedOperationException } }
        settle(stopped)
        assertTrue(stopped())
    }
}
