/*
 * Shows `TopImageWIthTextDialogFragment` as a child of a bare fragment added to an activity. The
 * title and message are passed in arguments under `bundleText`, `bundleMessage` and
 * `bundleImageUrl`. The test reads the views by child position and clicks the last one to close
 * the dialog.
 */
package com.brisania.lr_android.ui.dialogs

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The battle series info dialog, shown on the details screen's child fragment manager as AppBattleDetailsFragment shows it. */
@RunWith(RobolectricTestRunner::class)
class TopImageWIthTextDialogFragmentTest {

    @Test
    fun seriesInfoShowsTheTitleAndDescriptionItWasGivenAndCloseDismissesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Fragment()
        // `commitNow` attaches the screen at once, so its `childFragmentManager` can host the
        // dialog.
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()

        val dialog = TopImageWIthTextDialogFragment()
        // Arguments are set before `show`, so the dialog reads them when its view is built.
        dialog.arguments = bundleOf("bundleText" to "Puzzle week", "bundleMessage" to "Top scores win points", "bundleImageUrl" to "")
        dialog.show(screen.childFragmentManager, "TopImageWIthTextDialogFragment")
        ShadowLooper.idleMainLooper()

        // The layout's views in the binding's order: image, text, message, close.
        val root = dialog.requireView() as ViewGroup
        // Views are read by index, so reordering the layout breaks these casts and comparisons.
        assertEquals("Puzzle week", (root.getChildAt(1) as TextView).text.toString())
        assertEquals("Top scores win points", (root.getChildAt(2) as TextView).text.toString())

        root.getChildAt(3).performClick()
        ShadowLooper.idleMainLooper()
        // The lookup uses the child fragment manager, the same one the dialog was shown on.
        assertNull(screen.childFragmentManager.findFragmentByTag("TopImageWIthTextDialogFragment"))
    }
}
