package com.brisania.lr_android.ui

import android.os.Bundle
import core.SurveyNotice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J35: the realtime survey notice, as the push listener publishes it (PusherEventsListenerTest),
 * handed to MainActivity's survey notice handler, reaches the notice's display, which no file holds
 * (ui/SurveyNoticeGaps.kt).
 */
@RunWith(RobolectricTestRunner::class)
class SurveyNoticeHandlerTest {
    @Test
    fun aPublishedSurveyNoticeStopsAtItsDisplay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val notice = SurveyNotice().apply { opportunityId = "op-1"; provider = "minolin" }
        val published = Bundle().apply { putSerializable("survey_notice", notice) }

        val stop = assertThrows(IllegalStateException::class.java) {
            runBlocking { activity.handleSurveyNotice("survey_notice", published).invoke(this) }
        }
        assertEquals("MainActivity's survey notice display is held by no file", stop.message)
    }
}
