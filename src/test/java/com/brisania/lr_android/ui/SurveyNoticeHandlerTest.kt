package com.brisania.lr_android.ui

import android.os.Bundle
import com.brisania.lr_android.ui.dialogs.SurveyDialogFragment
import core.SurveyNotice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The realtime survey notice, as the push listener publishes it (PusherEventsListenerTest),
 * handed to MainActivity's survey notice handler, opens the survey notice dialog with the notice's
 * provider. MainActivity is created as far as its start goes (its onCreate stops at the member
 * store's hidden string, StartTest), which attaches its fragments.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyNoticeHandlerTest {
    @Test
    fun aPublishedSurveyNoticeOpensTheSurveyNoticeDialog() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        runCatching { controller.create() }
        val activity = controller.get()
        val notice = SurveyNotice().apply { opportunityId = "op-1"; provider = "minolin" }
        val published = Bundle().apply { putSerializable("survey_notice", notice) }

        runBlocking { activity.handleSurveyNotice("survey_notice", published).invoke(this) }
        activity.supportFragmentManager.executePendingTransactions()

        val dialog = activity.supportFragmentManager.findFragmentByTag("SurveyDialogFragment") as SurveyDialogFragment
        val shown = dialog.requireArguments().getSerializable("bundleSurveyNotice") as o.SurveyNotice
        assertEquals("minolin", shown.provider)
        assertEquals("Take a survey", shown.title)
    }
}
