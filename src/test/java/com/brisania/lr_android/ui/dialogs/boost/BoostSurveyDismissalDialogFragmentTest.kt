package com.brisania.lr_android.ui.dialogs.boost

import android.widget.Button
import com.brisania.rewarded_play.R
import common.RecordedAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The boost survey dismissal dialog (nothing in the tree opens it) shows its close and submit buttons; submit logs the chosen reason on the activity's analytics and closes it. */
@RunWith(RobolectricTestRunner::class)
class BoostSurveyDismissalDialogFragmentTest {

    @Test
    fun showsItsButtonsAndSubmitLogsTheChosenReasonAndCloses() {
        val analytics = RecordedAnalytics()
        val activity = analytics.activity
        val dialog = BoostSurveyDismissalDialogFragment()
        dialog.show(activity.supportFragmentManager, "BoostSurveyDismissalDialogFragment")
        ShadowLooper.idleMainLooper()

        val close = dialog.requireView().findViewById<Button>(R.id.survey_dismissal_close_button)!!
        assertEquals("Close", close.text.toString())
        dialog.selection.set("too_hard")
        dialog.requireView().findViewById<Button>(R.id.survey_dismissal_submit_button)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("boost_survey_dismissal_submitted"), analytics.names())
        assertEquals("too_hard", analytics.events.single().third["selection"])
        assertNull(activity.supportFragmentManager.findFragmentByTag("BoostSurveyDismissalDialogFragment"))
    }
}
