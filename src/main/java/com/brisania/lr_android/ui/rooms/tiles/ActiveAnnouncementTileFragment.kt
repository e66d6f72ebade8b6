/*
 * Shows a tile with the announcement from an activity-scoped view model, but only while the
 * current UTC time lies between the announcement's parsed start and end times. Each LiveData
 * update re-checks that window, binds a clickable message and arms a single Timer. From the start
 * time onward, the Timer checks every 6000 ms whether the end has passed, then hides the tile on
 * the main thread. The message's click callback opens a dialog carrying the announcement, and
 * releaseViews removes the observer and cancels the timer.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.ActiveAnnouncementDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import app.FragmentActiveAnnouncementTileBinding as ActiveAnnouncementTileBinding
import common.ActiveAnnouncementViewModel
import core.Announcement as Announcement
import app.ThemeColors
import app.DateFormats
import com.brisania.lr_android.ui.rooms.tiles.AnnouncementDates as DateParser
import app.MainThread
import o.MarkupFormatter as SpanFactory

class ActiveAnnouncementTileFragment : BaseFragment<ActiveAnnouncementTileBinding>() {

    private val viewModel by activityViewModels<ActiveAnnouncementViewModel>()
    /**
     * A non-null value means a timer is already scheduled, which keeps repeated LiveData emissions
     * from starting more timers.
     */
    private var expiryTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActiveAnnouncementTileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAnnouncement()
    }

    override fun releaseViews() {
        viewModel.announcementState.removeObservers(viewLifecycleOwner)
        binding?.closeButton?.setOnClickListener(null)
        // Cancelling here stops the task from acting on views that are gone, and nulling lets the
        // next view schedule a timer again.
        expiryTimer?.cancel()
        expiryTimer = null
        super.releaseViews()
    }

    private fun observeAnnouncement() {
        /**
         * Observes the `announcementState` LiveData
         * @param announcementTileState the state of the announcement tile
         */
        viewModel.announcementState.observe(viewLifecycleOwner) { announcementTileState ->
            if (isAnnouncementActive(announcementTileState.announcement)) {
                binding?.announcementContainer?.visibility = View.VISIBLE
                // The let gives a non-null value to bind, and the active check has already
                // rejected a null announcement.
                announcementTileState.announcement?.let { announcement ->
                    bindAnnouncement(announcement)
                    scheduleExpiry(announcement)
                }
            } else {
                binding?.announcementContainer?.visibility = View.GONE
            }
        }
    }

    private fun scheduleExpiry(announcement: Announcement) {
        val annEndDate = DateParser.parseLocalDate(
            announcement.endTime, DateFormats.formatDateTimeLong()
        )

        val annStartDate = DateParser.parseLocalDate(
            announcement.startTime, DateFormats.formatDateTimeLong()
        )
        // Also returns when a timer already runs, so a newer announcement gets no timer of its own
        // until the first timer expires and clears the field.
        if (annStartDate == null || annEndDate == null || expiryTimer != null) {
            return
        }

        // The first run is at the start time read as UTC, then every 6000 ms after it; a start
        // time already past makes the first run happen right away.
        expiryTimer = Timer().apply {
            schedule(
                ExpiryTask(annEndDate, this@ActiveAnnouncementTileFragment),
                Date(annStartDate.toInstant(ZoneOffset.UTC).toEpochMilli()),
                6000L
            )
        }
    }

    private class ExpiryTask(
        val expiry: LocalDateTime, val fragment: ActiveAnnouncementTileFragment
    ) : TimerTask() {
        /**
         * Runs on the Timer's own thread, so only the view change is posted to the main thread.
         * Example: with expiry 12:00:00, a run at 11:59:58 does nothing and a run at 12:00:04
         * cancels and hides.
         */
        override fun run() {
            if (LocalDateTime.now(ZoneOffset.UTC).isAfter(expiry)) {
                fragment.expiryTimer?.cancel()
                fragment.expiryTimer = null
                MainThread.post { fragment.hideAnnouncement() }
            }
        }
    }

    /**
     * The function checks if current time between start and end time of the announcement
     * @param announcement the announcement
     * @return true if the announcement is active, false otherwise
     */
    private fun isAnnouncementActive(announcement: Announcement?): Boolean {
        if (announcement == null) return false
        // Both sides are zone-less UTC times, so the parsed strings are treated as UTC.
        val now: LocalDateTime = ZonedDateTime.now(ZoneOffset.UTC).toLocalDateTime()

        val annEndDate = DateParser.parseLocalDate(
            announcement.endTime, DateFormats.formatDateTimeLong()
        )

        val annStartDate = DateParser.parseLocalDate(
            announcement.startTime, DateFormats.formatDateTimeLong()
        )

        // Both comparisons are strict. With start 10:00 and end 12:00, 11:00 is active, while
        // exactly 10:00 or 12:00 is not.
        return annEndDate != null && annStartDate != null && now.isAfter(annStartDate) && now.isBefore(
            annEndDate
        )
    }

    /**
     * Sets the announcement message in the textView
     * @param announcement the announcement
     */
    private fun bindAnnouncement(announcement: Announcement) {

        val stringBuilder = buildMessage(announcement)
        // The background changes only when a color is present; otherwise it keeps its earlier
        // color.
        announcement.color?.let { binding?.announcementContainer?.setBackgroundColor(ThemeColors.parseColor(it)) }
        binding?.closeButton?.apply {
            // Clickable spans in the text receive taps only with this movement method set.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding?.closeButton?.text = stringBuilder
    }

    /**
     * Hides the announcement tile
     */
    private fun hideAnnouncement() {
        binding?.announcementContainer?.visibility = View.GONE
    }

    /**
     * Shows the active announcement dialog
     * @param announcement the announcement
     */
    private fun showDialog(announcement: Announcement) {
        val dialogFragment = ActiveAnnouncementDialogFragment().apply {
            // The dialog receives the announcement under this key, and bundleOf throws if the type
            // is not one a Bundle can hold.
            arguments = bundleOf("bundle_announcement" to announcement)
        }
        dialogFragment.show(parentFragmentManager, "ActiveAnnouncementDialogFragment")
    }

    private fun buildMessage(announcement: Announcement): CharSequence {
        // A detached fragment has no context, so it gets empty text.
        val context = context ?: return ""

        val title = "**${announcement.title}**"
        // The body is cut to at most 75 characters, and the ellipsis is appended even when the
        // body is shorter.
        val abbreviatedBody = "${announcement.body?.take(75)}..."
        val detailsString = "[[${getString(R.string.more_details)}]]"

        // The combined markup and the click callback go to makeClickable, and a null result falls
        // back to empty text.
        return SpanFactory.makeClickable(
            "$title $abbreviatedBody $detailsString",
            context,
            onClick = { showDialog(announcement) }
        ) ?: ""
    }
}
