package com.brisania.lr_android.ui

import core.SurveyNotice

/**
 * MainActivity's display of a survey notice (the realtime available_survey_notice, handed on by
 * handleSurveyNotice): MainActivity holds no such member, and the survey notice dialog
 * (ui/dialogs/SurveyDialogFragment, out of the build) takes another notice shape (headerText, title,
 * cta, body, surveyUrl) than the event's (opportunity id, provider); no file says how one becomes
 * the other or what shows instead.
 */
internal fun MainActivity.showSurveyNotice(notice: SurveyNotice?): Unit =
    throw IllegalStateException("MainActivity's survey notice display is held by no file")
