/*
 * Dialog fragment that shows an announcement passed in its arguments under
 * ACTIVE_ANNOUNCEMENT_BUNDLE_KEY. The layout is bound to this fragment, whose observable fields
 * loadAnnouncement fills after the view is created. If there is no announcement or no pet image
 * view, the dialog dismisses itself. onStart gives the window a transparent background, sets its
 * width to 95% of the screen and lets a touch outside the dialog cancel it.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brisania.rewarded_play.R
import core.ActiveAnnouncementDialogBinding
import core.Announcement
import androidx.core.content.ContextCompat
import core.DateFormats
import core.DateUtils
import core.ObservableFlag
import core.ObservableValue

class ActiveAnnouncementDialogFragment : BaseDialogFragment<ActiveAnnouncementDialogBinding>() {

    companion object {
        const val ACTIVE_ANNOUNCEMENT_BUNDLE_KEY = "bundle_announcement"
    }

    /**
     * These observable fields are read through the bound layout. They start empty or false and are
     * set once an announcement loads.
     */
    val title = ObservableValue("")
    val body = ObservableValue("")
    val cta = ObservableValue("")
    val dateRange = ObservableValue("")
    val showDateRange = ObservableFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ActiveAnnouncementDialogBinding.inflate(inflater, container, false)
        // The binding receives this fragment before it is stored, so the layout can read the
        // fields declared above.
        binding.setFragment(this)
        bindView(binding)
        return this.binding!!.root
    }

    // Stores the inflated binding where the base keeps it (the base has no bindView).
    private fun bindView(binding: ActiveAnnouncementDialogBinding) {
        this.binding = binding
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        // For example, a screen 1080 pixels wide gives a dialog width of 1026 pixels.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()

        dialog?.window?.let { window ->
            context?.let {
                // The transparent background is set only when both the window and a context exist.
                // The layout below is still applied without a context.
                window.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                )
            }
        }
        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The announcement is read from the fragment arguments, which are kept across recreation.
        loadAnnouncement(arguments)
    }

    private fun loadAnnouncement(arguments: Bundle?) {
        var loadedAnnouncement = false
        // From API level 33 (TIRAMISU) the typed getSerializable overload is used. Older levels
        // use the untyped call with a cast.
        val announcement = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ACTIVE_ANNOUNCEMENT_BUNDLE_KEY) as Announcement?
        } else {
            arguments?.getSerializable(ACTIVE_ANNOUNCEMENT_BUNDLE_KEY, Announcement::class.java)
        }
        announcement?.let {
            title.set(it.title)
            body.set(it.body)
            cta.set(it.cta)
            // This calls the Announcement overload, which fills the date range fields.
            loadAnnouncement(it)
            binding?.let { binding ->
                binding.digitalPetImage?.let { digitalPetImageView ->
                    digitalPetImageView.setImageResource(imageResFor(it))
                    // Only this point marks the dialog as loaded. A missing announcement, binding
                    // or pet image view leads to the dismissal below.
                    loadedAnnouncement = true
                }
            }
        }

        if (!loadedAnnouncement) {
            dismiss()
        }
    }

    private fun loadAnnouncement(announcement: Announcement) {
        // Both null and false hide the date range and leave its text unchanged.
        if (announcement.displaySchedule == true) {
            showDateRange.set(true)

            val startDateStr = announcement.startTime
            val endDateStr = announcement.endTime

            dateRange.set(formatDateRange(startDateStr, endDateStr))
        } else {
            showDateRange.set(false)
        }
    }

    private fun formatDateRange(startDate: String?, endDate: String?): String {
        val startDateTime = DateUtils.parse(startDate)
        val endDateTime = DateUtils.parse(endDate)

        // A start that fails to parse gives an empty string, which later blanks the whole range.
        val formattedStartDate = startDateTime?.let {
            DateUtils.format(it, DateFormats.dateFormat())
        } ?: ""
        // The year and the day of year are compared. A match shows the end in time
        // format, so 10:00 to 18:00 on one day shows just the end time.
        val formattedEndDate = if (startDateTime?.year == endDateTime?.year &&
            startDateTime?.dayOfYear == endDateTime?.dayOfYear
        ) {
            DateUtils.format(endDateTime, DateFormats.timeFormat())
        } else {
            DateUtils.format(endDateTime, DateFormats.dateFormat())
        }

        // Hide the date range if either date is blank
        return if (formattedEndDate.isBlank() || formattedStartDate.isBlank()) {
            ""
        } else {
            // The start and the end fill the two arguments of active_announcement_date_formatted
            // in that order.
            getString(
                R.string.active_announcement_date_formatted,
                formattedStartDate,
                formattedEndDate
            )
        }

    }

    private fun imageResFor(announcement: Announcement): Int {
        // Any unknown identifier falls back to the same image as "hide".
        return when (announcement.imageIdentifier) {
            "hide" -> R.drawable.armanda_hide
            "grin" -> R.drawable.armanda_grin
            "wave" -> R.drawable.armanda_wave
            else -> R.drawable.armanda_hide
        }
    }

    /**
     * dismissAllowingStateLoss does not throw when called after the fragment's state has been
     * saved. The method below behaves exactly the same.
     */
    fun dismissAnnouncement() {
        dismissAllowingStateLoss()
    }

    fun dismissAnnouncementOnClick() {
        dismissAllowingStateLoss()
    }

}
