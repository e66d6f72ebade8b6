/*
 * Checks that BonusProgressTileFragment follows the message selected in a MessagesViewModel, which
 * is held by an activity that activityHolding builds. The tile is added straight to the activity's
 * content view, and two messages are then selected in turn. The first has no bonus fields and
 * leaves the title empty. The second has a bonus, and its title, formatted points, countdown and
 * availability are read after pending bindings are flushed.
 */
package com.brisania.lr_android.ui.messages.tiles

import android.widget.TextView
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.rewarded_play.R
import o.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The bonus progress message tile (hosted by nothing in the tree; added through the
 * FragmentManager) shows nothing for a message without a bonus, and a selected bonus message
 * shows its title, its points and the time left to its end, and is available.
 */
@RunWith(RobolectricTestRunner::class)
class BonusProgressTileFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aBonusMessageShowsItsPointsAndTimeLeft() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val messages = MessagesViewModel(userManager, backend.repository(userManager), application as BaseApplication)
        val activity = activityHolding(MessagesViewModel::class.java, messages)
        val tile = BonusProgressTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        messages.setSelectedMessage(Message().apply { title = "Welcome" })
        // The selection takes effect on the main looper, so the tile's text is read only after
        // idling.
        ShadowLooper.idleMainLooper()
        assertEquals("", tile.requireView().findViewById<TextView>(R.id.bonus_title)!!.text.toString())

        messages.setSelectedMessage(Message().apply {
            bonusId = "bonus-1"; bonusPoints = 1500; bonusEventCount = 3; bonusEventCounter = 1
            bonusExpiresAt = "2030-01-01T00:00:00Z"
        })
        ShadowLooper.idleMainLooper()
        tile.binding!!.executePendingBindings()
        assertEquals("Bonus", tile.requireView().findViewById<TextView>(R.id.bonus_title)!!.text.toString())
        assertEquals("1,500 points", tile.requireView().findViewById<TextView>(R.id.bonus_points)!!.text.toString())
        val timeLeft = tile.binding!!.countdownView.text.toString()
        // The hour field may have more than two digits, so a far end time still matches; minutes
        // and seconds must be 00 to 59, and a failure reports the actual text.
        assertTrue(timeLeft, timeLeft.matches(Regex("\\d{2,}:[0-5]\\d:[0-5]\\d")))
        assertTrue(tile.available.get())
    }
}
