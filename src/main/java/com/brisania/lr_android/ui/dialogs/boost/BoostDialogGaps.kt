package com.brisania.lr_android.ui.dialogs.boost

import androidx.lifecycle.ViewModelProvider
import common.AnalyticsViewModel

/*
 * What the boost survey dismissal's buttons do (its binding sets them as its layout's
 * expressions would): close closes it; submit logs the chosen reason on the activity's analytics
 * view model, then closes it.
 */

fun surveyDismissalClose(dialog: BoostSurveyDismissalDialogFragment) = dialog.dismiss()

fun surveyDismissalSubmit(dialog: BoostSurveyDismissalDialogFragment, selection: String?) {
    ViewModelProvider(dialog.requireActivity())[AnalyticsViewModel::class.java]
        .logEvent("boost_survey_dismissal_submitted", "boost", mapOf("selection" to selection))
    dialog.dismiss()
}
