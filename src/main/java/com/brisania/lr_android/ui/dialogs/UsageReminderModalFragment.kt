/*
 * Shows a full-screen dialog for one installed app, with a body text that states a number of
 * minutes, and reports which button the user presses. onCreateView makes the fragment both the
 * listener and the handler of the binding. It then resolves the app from the arguments and fills
 * the view, or dismisses the dialog if no app is found. The minute count comes from usage figures
 * held in activity-scoped view models, which are shared with the host activity. onActionPressed
 * hands the package to the listener set by setOnAppSelectedListener and then dismisses.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as AppSelectionViewModel
import common.AppStateViewModel
import o.AppUsageTracker
import common.DurationFormatter
import o.App as InstalledApp
import o.ActivityDetailViewModel as OfferTrackingViewModel
import o.sessionData
import common.trackingFor
import common.OfferTypeHelper
import o.PlayerViewModel
import common.ReminderModalHandler
import common.ReminderModalListener
import o.DimensionCalculator as ScreenSizeHelper
import common.UsageGoalCalculator
import common.UsageReminderModalBinding

class UsageReminderModalFragment : BaseDialogFragment<UsageReminderModalBinding>(), ReminderModalListener, ReminderModalHandler {

    companion object {
    }

    private val eventLogger by activityViewModels<AppStateViewModel>()
    private val selectionViewModel by activityViewModels<AppSelectionViewModel>()
    private val playerViewModel by activityViewModels<PlayerViewModel>()
    private val usageDataSource by activityViewModels<OfferTrackingViewModel>()
    private val appUsageTracker by activityViewModels<AppUsageTracker>()

    /**
     * Stays null until setOnAppSelectedListener is called. In that case the action button only
     * logs an event and dismisses.
     */
    private var onAppSelectedListener: ((String) -> Unit)? = null
    /**
     * This can stay null even when the fallback app is shown, and then the action button invokes
     * no listener.
     */
    private var selectedPackage: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UsageReminderModalBinding.inflate(inflater, container, false)
        val usageReminderModalBinding = binding
        usageReminderModalBinding?.setModalListener(this)
        val paywallBinding = binding
        paywallBinding?.setModalHandler(this)
        // Saved state is read only when the fragment has no arguments bundle.
        resolveAppFromArguments(arguments ?: savedInstanceState)
        // The binding was assigned by inflate two lines above, so the non-null assertion holds
        // here.
        return binding!!.root
    }

    private fun resolveAppFromArguments(args: Bundle?) {
        selectedPackage = args?.getString("app_package_bundle")
        // Falls back to the first installed app when the package is unknown
        val app = selectionViewModel.findAppByPackage(selectedPackage)
            ?: selectionViewModel.getAppsState().value?.installedApps?.let {
                it.getOrNull(0)
            }

        if (app != null) {
            showReadyMessage(app)
        } else {
            // This also runs when the apps state has no value or its installed list is empty.
            dismiss()
        }
    }

    private fun applyLayoutSize(app: InstalledApp) {
        // Types 1 and 2 show the media sized from the screen width, type 3 hides it
        when (OfferTypeHelper.typeOf(app.offer)) {
            1 -> {
                binding?.offerMedia?.visibility =
                    View.VISIBLE
                val metrics = resources.displayMetrics
                // Type 1 takes the first array entry as the width and the second as the height.
                val adDimensions = ScreenSizeHelper
                    .computeDimensions(metrics.widthPixels, 3.25f)
                binding?.offerMedia
                    ?.layoutParams
                    ?.width = adDimensions[0]
                binding?.offerMedia
                    ?.layoutParams
                    ?.height = adDimensions[1]
            }

            2 -> {
                binding?.offerMedia?.visibility =
                    View.VISIBLE
                val metrics = resources.displayMetrics
                // Type 2 uses the first entry for both width and height, which makes the media
                // square. Any type other than 1, 2 or 3 leaves the visibility as the layout sets
                // it.
                val adDimensions = ScreenSizeHelper
                    .computeDimensions(metrics.widthPixels, 3.25f)
                binding?.offerMedia
                    ?.layoutParams
                    ?.width = adDimensions[0]
                binding?.offerMedia
                    ?.layoutParams
                    ?.height = adDimensions[0]
            }

            3 -> {
                binding?.offerMedia?.visibility =
                    View.GONE
            }
        }
    }

    private fun showReadyMessage(app: InstalledApp) {
        applyLayoutSize(app)

        binding?.setOfferPresentation(OfferTypeHelper.presentationOf(app.offer))

        val msToCredit = computeTotalUsage(app)
        val usageMs = computeIncrementalUsage(app)
        // For example, msToCredit 600 and usageMs 3600 give (3600 - 600) / 60 = 50.
        val minutesToCredit = elapsedMinutes(msToCredit, usageMs)
        // elapsedMinutes never returns less than 1, so this branch runs only for a count of
        // exactly 1.
        if (minutesToCredit <= 1) {
            binding?.setBodyText(getString(R.string.first_app_ready_body_single))
        } else {
            binding?.setBodyText(
                context?.let {
                    val minuteText = DurationFormatter
                        .format(it, minutesToCredit).lowercase()
                    // The same formatted text fills both placeholders of the plural string.
                    getString(R.string.first_app_ready_body_plural_formatted, minuteText, minuteText)
                }
            )
        }
    }

    fun setOnAppSelectedListener(listener: (String) -> Unit) {
        onAppSelectedListener = listener
    }

    override fun onActionPressed() {
        eventLogger.logEvent("usage_reminder_modal_pressed", "UsageReminderModalFragment")

        selectedPackage?.let { pkg ->
            onAppSelectedListener?.invoke(pkg)
        }
        dismiss()
    }

    override fun onDismissPressed() {
        eventLogger.logEvent("usage_reminder_modal_dismissed", "UsageReminderModalFragment")
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The window is stretched to the whole screen and given a dimmed background. Taps outside
        // cancel the dialog, but only when a context is available.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val ctx = context
        if (ctx != null) {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark))
            )
            dialog?.setCanceledOnTouchOutside(true)
        }
        // This is logged on every onStart, so it logs again each time the dialog becomes visible.
        eventLogger.logEvent("usage_reminder_modal_viewed", "UsageReminderModalFragment")
    }

    // Whole minutes between the two values, never less than one
    private fun elapsedMinutes(msToCredit: Long, usageMs: Long): Int {
        // The Long result is truncated toward zero before the Int conversion. For example, usageMs
        // 3000 and msToCredit 3100 give -100 / 60 = -1, which is raised to 1.
        val minutesToCredit = ((usageMs - msToCredit) / 60).toInt()
        return if (minutesToCredit < 1) 1 else minutesToCredit
    }

    private fun computeTotalUsage(app: InstalledApp): Long {
        // With tracking, the result is current session usage minus the tracked startUsage, and a
        // null startUsage counts as 0. For example, 5000 - 2000 gives 3000. Without tracking, it
        // is the tracker's total usage time for the app.
        val offerTrackingSippet = usageDataSource.trackingFor(app)
        return if (offerTrackingSippet != null) {
            val activeSessionUsage =
                appUsageTracker.computeUsage(app, playerViewModel.sessionData())
            activeSessionUsage - (offerTrackingSippet.startUsage ?: 0)
        } else {
            appUsageTracker.getUsageTime(app)
        }
    }

    private fun computeIncrementalUsage(app: InstalledApp): Long {
        val offerTrackingSippet = usageDataSource.trackingFor(app)
        // The tracked incrementalUsage takes priority. Otherwise a default is computed from the
        // goal, step and start time held by eventLogger.
        return (offerTrackingSippet?.incrementalUsage ?: UsageGoalCalculator.defaultIncrementalUsage(
            eventLogger.usageGoal(),
            eventLogger.usageStep(),
            eventLogger.usageStartTime()
        )).toLong()
    }
}
