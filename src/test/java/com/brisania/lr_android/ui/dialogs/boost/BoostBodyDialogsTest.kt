/*
 * Hosts each boost dialog on a fresh themed activity via `show`, which idles the looper so the
 * view exists. Each test sets the listener, and for the dismissed dialog also `requestKey`, before
 * showing. It then checks the body text, clicks the button, and asserts both the listener call and
 * that the dialog is gone.
 */
package com.brisania.lr_android.ui.dialogs.boost

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The boost completion and dismissed dialogs (the boost tile opens the dismissed one; nothing
 * opens the completion one), shown on the activity's fragment manager: each fills its body (neither
 * is given its boost's reward or app, so they name them in general words) and its button reports to
 * its listener and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class BoostBodyDialogsTest {

    /**
     * Each call builds a new activity, so the two tests share no fragment manager.
     */
    private fun show(dialog: DialogFragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        dialog.show(activity.supportFragmentManager, "dialog")
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun completionShowsItsBodyAndViewRewardsConfirms() {
        var confirmed = 0
        // `OnConfirmListener` is set as a lambda that counts its calls.
        val dialog = BoostChallengeCompletionDialogFragment().apply { listener = BoostChallengeCompletionDialogFragment.OnConfirmListener { confirmed++ } }
        val activity = show(dialog)
        val root = dialog.requireView()
        assertEquals("Boost challenge complete: your rewards earned.", root.findViewById<TextView>(R.id.boost_completion_body)!!.text.toString())

        root.findViewById<TextView>(R.id.boost_completion_view_rewards_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The count must be exactly 1, so a double report fails.
        assertEquals(1, confirmed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun dismissedShowsItsBodyAndConfirmAsksForTheDismissal() {
        val requested = ArrayList<String?>()
        val dialog = BoostDismissedDialogFragment().apply {
            // Set before `show`; the same key must come back through `onDismissRequested`.
            requestKey = "boost-7"
            listener = object : BoostDismissedDialogFragment.DismissListener {
                // Only `onDismissRequested` is recorded; `onDismissed` is a no-op, so any calls to
                // it go unchecked.
                override fun onDismissed(requestKey: String?, extras: HashMap<String, Any>) = Unit
                override fun onDismissRequested(requestKey: String?, extras: HashMap<String, Any>) { requested.add(requestKey) }
            }
        }
        val activity = show(dialog)
        val root = dialog.requireView()
        assertEquals("Dismiss this boost for this app?", root.findViewById<TextView>(R.id.boost_dismissed_body)!!.text.toString())

        root.findViewById<TextView>(R.id.boost_dismissed_confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The list must hold exactly this one key, so a second request fails the test.
        assertEquals(listOf<String?>("boost-7"), requested)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }
}
