package com.brisania.lr_android.ui.dialogs.boost

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J19: the boost survey dismissal dialog (nothing in the tree opens it) shows its close and submit buttons; what they do is held by no file, so a tap stops at the declared rule. */
@RunWith(RobolectricTestRunner::class)
class BoostSurveyDismissalDialogFragmentTest {

    @Test
    fun showsItsButtonsAndSubmitStopsAtTheUnheldRule() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val dialog = BoostSurveyDismissalDialogFragment()
        dialog.show(activity.supportFragmentManager, "BoostSurveyDismissalDialogFragment")
        ShadowLooper.idleMainLooper()

        val close = dialog.requireView().findViewById<Button>(R.id.survey_dismissal_close_button)!!
        assertEquals("Close", close.text.toString())
        val stop = assertThrows(IllegalStateException::class.java) {
            dialog.requireView().findViewById<Button>(R.id.survey_dismissal_submit_button)!!.performClick()
        }
        assertEquals("The boost survey dismissal's submit action is held by no file", stop.message)
    }
}
