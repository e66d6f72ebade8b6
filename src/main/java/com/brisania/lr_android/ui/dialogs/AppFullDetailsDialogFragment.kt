/*
 * Fills a full-screen dialog with read-only text about one app and a list of its detail entries.
 * Callers set app, appDetails and isFlagged before the view is created. onViewCreated copies them
 * into the string observables, which the layout reads through the fragment it is given, and fills
 * a RecyclerView adapter with the entries. If app or appDetails is missing, the dialog dismisses
 * itself instead of showing partial data.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brisania.rewarded_play.R

import java.time.format.DateTimeFormatter

import shared.AppDetailEntryAdapter
import shared.AppDetails
import shared.AppFullDetailsDialogBinding
import shared.AppItem
import shared.DateUtils
import shared.NotificationPermissionChecker
import o.ObservableValue
import androidx.core.content.ContextCompat
import shared.packageName

/**
 *
 * Displays full app details including all app field data and detail entries.
 *
 * This fragment shows comprehensive information about a single app.
 *
 */

class AppFullDetailsDialogFragment : BaseDialogFragment<AppFullDetailsDialogBinding>() {

    /**
     * Both must be non-null by onViewCreated or the dialog closes at once; they are read only
     * there, so later changes are not shown.
     */
    var app: AppItem? = null
    var appDetails: AppDetails? = null
    var isFlagged: Boolean = false

    // All app field observables
    val packageNameText = ObservableValue("")
    /**
     * Each value starts empty and is set in onViewCreated; notificationsEnabledText stays empty
     * when no context is attached.
     */
    val hasPostbackText = ObservableValue("")
    val confirmedAtText = ObservableValue("")
    val openedAtText = ObservableValue("")
    val totalUsageText = ObservableValue("")
    val createdAtText = ObservableValue("")
    val updatedAtText = ObservableValue("")
    val idText = ObservableValue("")
    val offerIdText = ObservableValue("")
    val flaggedText = ObservableValue("")
    val notificationsEnabledText = ObservableValue("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment is handed to the binding so layout expressions can read the observables
        // above.
        binding = AppFullDetailsDialogBinding.inflate(inflater, container)
            .also { it.setFragment(this) }
        return binding?.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        // The close button is wired before the null checks, so it works even on the early-dismiss
        // paths.
        binding?.closeButton?.setOnClickListener {
            dismissSelf()
        }

        val currentApp = app
        if (currentApp == null) {
            dismissSelf()
            return
        }

        val details = appDetails
        if (details == null) {
            dismissSelf()
            return
        }

        packageNameText.set(currentApp.packageName)
        hasPostbackText.set(currentApp.hasPostback.toString())
        confirmedAtText.set(currentApp.confirmedAt)
        openedAtText.set(currentApp.openedAt)
        totalUsageText.set(currentApp.totalUsage.toString())
        idText.set(currentApp.id.toString())
        offerIdText.set(currentApp.offerId.toString())
        flaggedText.set(isFlagged.toString())

        context?.let { ctx ->
            notificationsEnabledText.set(NotificationPermissionChecker.areNotificationsEnabled(ctx).toString())
        }

        // Both timestamps use ISO_ZONED_DATE_TIME, which writes the offset and, when the zone is
        // not a plain offset, a bracketed zone id.
        createdAtText.set(DateUtils.format(details.createdAt, DateTimeFormatter.ISO_ZONED_DATE_TIME))

        updatedAtText.set(DateUtils.format(details.updatedAt, DateTimeFormatter.ISO_ZONED_DATE_TIME))

        val appDetailEntries = details.entries
        // The adapter is built only when a context is present; without one the list gets no
        // adapter.
        context?.let { ctx ->
            val adapter = AppDetailEntryAdapter(
                context = ctx
            )
            adapter.submitDataList(appDetailEntries)
            binding?.recyclerView?.adapter = adapter
        }
    }

    override fun onStart() {
        super.onStart()

        // Ensure the dialog fills the whole screen
        val dialog = dialog
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark))
            )
        }

        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun dismissSelf() = dismiss()

    override fun onDialogCleanup() {
        // Base cleanup runs first, then the adapter and click listener are detached so the views
        // no longer hold them.
        super.onDialogCleanup()
        binding?.recyclerView?.adapter = null
        binding?.closeButton?.setOnClickListener(null)
    }
}
