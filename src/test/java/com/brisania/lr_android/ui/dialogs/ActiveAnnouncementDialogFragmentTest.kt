/*
 * Each test builds its own themed activity, shows the announcement dialog with an Announcement in
 * its arguments, and runs the main looper so the dialog's view exists before its text views are
 * read. The first test covers an unscheduled announcement and its dismissing button. The other two
 * cover how start and end times collapse into one date-range line.
 */
package com.brisania.lr_android.ui.dialogs

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brisania.rewarded_play.R
import core.Announcement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The announcement dialog (its only opener, the announcement tile, is created by nothing; shown
 * here through the activity's FragmentManager with the bundle the tile passes) shows the
 * announcement and its button closes it; a scheduled announcement's times are read as the tile reads
 * them and shown as its date range.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveAnnouncementDialogFragmentTest {

    /**
     * The theme is set on the activity before setup() runs its create, so the dialog's layout
     * inflates against the app theme's attributes.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        return controller.setup().get()
    }

    private fun show(activity: AppCompatActivity, announcement: Announcement): ActiveAnnouncementDialogFragment {
        val dialog = ActiveAnnouncementDialogFragment()
        dialog.arguments = bundleOf(ActiveAnnouncementDialogFragment.ACTIVE_ANNOUNCEMENT_BUNDLE_KEY to announcement)
        // show() only schedules the fragment transaction, so the looper must be idled before
        // requireView() can succeed.
        dialog.show(activity.supportFragmentManager, "announcement")
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun theAnnouncementShowsAndItsButtonClosesIt() {
        val activity = activity()
        val dialog = show(activity, Announcement(title = "Double points", body = "All weekend long", cta = "Got it", displaySchedule = false, imageIdentifier = "wave"))

        val root = dialog.requireView()
        assertEquals("Double points", root.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("All weekend long", root.findViewById<TextView>(R.id.body)!!.text.toString())
        // With displaySchedule false the date range stays hidden, whatever times the announcement
        // holds.
        assertEquals(View.GONE, root.findViewById<View>(R.id.date_range)!!.visibility)

        val cta = root.findViewById<TextView>(R.id.cta)!!
        assertEquals("Got it", cta.text.toString())
        cta.performClick()
        ShadowLooper.idleMainLooper()
        // Dismissal is also committed through the looper, so the tag is looked up only after
        // idling.
        assertNull(activity.supportFragmentManager.findFragmentByTag("announcement"))
    }

    @Test
    fun aScheduledAnnouncementShowsItsDateRange() {
        val activity = activity()
        val dialog = show(activity, Announcement(title = "Double points", displaySchedule = true,
            startTime = "Dec 1st, 2026 - 10:00 AM", endTime = "Dec 1st, 2026 - 6:00 PM"))

        val dateRange = dialog.requireView().findViewById<TextView>(R.id.date_range)!!
        assertEquals(View.VISIBLE, dateRange.visibility)
        // Both times fall on Dec 1st, 2026, so the date appears once, without its ordinal suffix
        // or year, followed by the two times.
        assertEquals("Dec 1, 10:00 AM - 6:00 PM", dateRange.text.toString())
    }

    @Test
    fun anAnnouncementEndingOnTheSameDayOfALaterMonthShowsItsEndDate() {
        val dialog = show(activity(), Announcement(title = "Double points", displaySchedule = true,
            startTime = "Dec 1st, 2026 - 10:00 AM", endTime = "Jan 1st, 2027 - 6:00 PM"))

        val dateRange = dialog.requireView().findViewById<TextView>(R.id.date_range)!!
        // The day of the month matches (1 and 1) but the month differs, so the end keeps its own
        // date. A check on the day alone would wrongly drop "Jan 1".
        assertEquals("Dec 1, 10:00 AM - Jan 1, 6:00 PM", dateRange.text.toString())
    }
}
