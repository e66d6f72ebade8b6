/*
 * Drives the announcement tile only through its view model's state. A tile added to an activity
 * holding that view model gets an announcement whose window spans now, and its text and single
 * details span are checked. The span's click is followed into the dialog on the activity's
 * manager. A replacement state whose window lies in the past must then hide the same view.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.DateFormats
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.ui.dialogs.ActiveAnnouncementDialogFragment
import com.brisania.rewarded_play.R
import common.ActiveAnnouncementViewModel
import common.AnnouncementTileState
import core.Announcement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The announcement tile (created by nothing in the tree; added through the FragmentManager)
 * shows an announcement that is running now and its "more details" tap opens the announcement
 * dialog; an announcement that has ended hides the tile.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveAnnouncementTileFragmentTest {

    /**
     * Shifts UTC now by whole days and formats it with the app's long date-time pattern, the form
     * the announcement fields are read in. For example, at(-1) to at(1) is a two-day window around
     * now, and at(-3) to at(-2) ended at least a day ago.
     */
    private fun at(daysFromNow: Long) =
        ZonedDateTime.now(ZoneOffset.UTC).plusDays(daysFromNow).toLocalDateTime().format(DateFormats.formatDateTimeLong())

    @Test
    fun aRunningAnnouncementShowsAndItsDetailsTapOpensTheDialog() {
        val viewModel = ActiveAnnouncementViewModel()
        // The activity is given this very instance, so the state set below is the one the tile
        // observes.
        val activity = activityHolding(ActiveAnnouncementViewModel::class.java, viewModel)
        val tile = ActiveAnnouncementTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        val announcement = Announcement(title = "Double points", body = "All weekend long", cta = "Got it",
            displaySchedule = false, startTime = at(-1), endTime = at(1), color = "#FF336699")
        // Assigning value directly is allowed because Robolectric tests run on the main thread,
        // and idleMainLooper then runs whatever the observer posted.
        viewModel.announcementState.value = AnnouncementTileState(announcement)
        ShadowLooper.idleMainLooper()

        val container = tile.requireView()
        assertEquals(View.VISIBLE, container.visibility)
        val text = tile.requireView().findViewById<TextView>(R.id.fragment_announcement_text)!!
        assertEquals("Double points All weekend long... More details", text.text.toString())

        // single() requires exactly one ClickableSpan in the text, the details link, and its
        // onClick is invoked directly rather than through a touch.
        val details = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single()
        details.onClick(text)
        ShadowLooper.idleMainLooper()
        // The dialog is found by its class's simple name as tag on the activity's manager, not on
        // the tile's child manager.
        val dialog = activity.supportFragmentManager.findFragmentByTag("ActiveAnnouncementDialogFragment")
        assertTrue(dialog is ActiveAnnouncementDialogFragment)
        assertEquals("Double points", dialog!!.requireView().findViewById<TextView>(R.id.title)!!.text.toString())

        // copy keeps title and body and moves only the window into the past. The container checked
        // is the view captured earlier, so it is that same view whose visibility must flip to
        // GONE.
        viewModel.announcementState.value = AnnouncementTileState(announcement.copy(startTime = at(-3), endTime = at(-2)))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, container.visibility)
    }
}
