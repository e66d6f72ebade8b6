package com.brisania.lr_android.ui

import com.brisania.lr_android.ui.dialogs.SurveyDialogFragment
import com.brisania.rewarded_play.R
import core.SurveyNotice

/**
 * MainActivity's display of a survey notice (the realtime available_survey_notice, handed on by
 * handleSurveyNotice): the survey notice dialog (ui/dialogs/SurveyDialogFragment), handed the
 * notice under "bundleSurveyNotice". The event names a provider and an opportunity, no text and no
 * link, so the dialog shows the app's take-a-survey texts for the provider's survey (its call to
 * action then closes the dialog). A null notice shows nothing.
 */
internal fun MainActivity.showSurveyNotice(notice: SurveyNotice?) {
    notice ?: return
    val shown = o.SurveyNotice(
        headerText = getString(R.string.take_a_survey),
        title = getString(R.string.take_a_survey),
        cta = getString(R.string.take_a_survey),
        body = getString(R.string.each_completed_survey),
        provider = notice.provider
    )
    SurveyDialogFragment().apply {
        arguments = android.os.Bundle().apply { putSerializable("bundleSurveyNotice", shown) }
    }.show(supportFragmentManager, "SurveyDialogFragment")
}
