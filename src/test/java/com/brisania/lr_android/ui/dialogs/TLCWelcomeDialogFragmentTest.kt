/*
 * Shows the TLC welcome dialog on `tlcActivity`'s host after feeding it a 20-credit payload, then
 * reads every text under its view via `texts`. The header's colour span is checked by position and
 * colour resource. A click on the close icon must remove the dialog from the fragment manager.
 */
package com.brisania.lr_android.ui.dialogs

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The TLC welcome dialog, opened as the earn room opens it, shows the credit on offer (the offer
 * plus the 5 of the header to earn, the header's amount in green) and closes from its close icon.
 */
@RunWith(RobolectricTestRunner::class)
class TLCWelcomeDialogFragmentTest {

    @Test
    fun welcomeShowsTheCreditToEarnAndCloses() {
        val application = RuntimeEnvironment.getApplication()
        val (activity, viewModel) = tlcActivity(UserManager(SharedPreferencesStorage(application)))
        // With 20 offered, the title's $25 is those 20 plus the header's $5.
        viewModel.updateFromBundle(creditsPayload(20))
        TLCWelcomeDialogFragment().show(activity.supportFragmentManager, "TLCWelcomeDialogFragment")
        ShadowLooper.idleMainLooper()
        // The cast fails if the tag lookup returns null or another fragment type.
        val dialog = activity.supportFragmentManager.findFragmentByTag("TLCWelcomeDialogFragment") as TLCWelcomeDialogFragment

        val shown = texts(dialog.requireView())
        assertTrue(shown.toString(), shown.any { it.toString() == "Earn a $25 credit" })
        assertTrue(shown.toString(), shown.any { it.toString() == "Earn $20 in credits now and $20 more when you finish." })
        // The header is the first text starting with "Get "; the cast fails if the dialog sets it
        // as plain text instead of a `Spanned`.
        val header = shown.first { it.startsWith("Get ") } as Spanned
        assertEquals("Get $5 for each app you try", header.toString())
        // `single()` requires exactly one `ForegroundColorSpan` over the whole header, so an extra
        // coloured span also fails.
        val green = header.getSpans(0, header.length, ForegroundColorSpan::class.java).single()
        assertEquals("$5", header.subSequence(header.getSpanStart(green), header.getSpanEnd(green)).toString())
        assertEquals(ContextCompat.getColor(application, R.color.grass_green), green.foregroundColor)

        // `!!` fails fast if the layout has no view with the close id.
        dialog.requireView().findViewById<android.view.View>(R.id.close_iv_cheers_modal)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("TLCWelcomeDialogFragment"))
    }
}
