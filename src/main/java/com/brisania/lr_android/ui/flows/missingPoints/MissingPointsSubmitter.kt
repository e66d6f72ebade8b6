package com.brisania.lr_android.ui.flows.missingPoints

import android.net.Uri
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.AnalyticsViewModel
import common.AppSuggestion
import common.FormSubmitter
import i3.MissingPointsReport
import o.App as AppData

/**
 * The missing-points form's submitter: a submit creates the flow (in place of an earlier one) with
 * the activity reported, which shows processing, and sends the report through the installed apps'
 * view model, whose answer the flow's listener takes.
 */
class MissingPointsSubmitter(private val form: MissingPointsFormFragment) : FormSubmitter {
    override fun selectApp(app: AppSuggestion) {}

    override fun selectInstalled(app: AppData?) {}

    override fun submit(installed: AppData, selected: AppSuggestion, goalEvent: Boolean, offer: Boolean, photo: Uri) {
        val activity = form.requireActivity()
        val screenshot = activity.contentResolver.openInputStream(photo)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        val manager = activity.supportFragmentManager
        manager.beginTransaction().apply { manager.findFragmentByTag(FLOW)?.let { remove(it) } }.add(MissingPointsFlow().apply { arguments = bundleOf("reference" to selected.title) }, FLOW).commitNow()
        val models = ViewModelProvider(activity)
        models[AppsViewModel::class.java].reportMissingPoints(
            MissingPointsReport(installed.id, installed.offerId, selected.id, selected.title, goalEvent, offer, screenshot),
            models[AnalyticsViewModel::class.java]
        )
    }

    private companion object {
        const val FLOW = "missing_points_flow"
    }
}
