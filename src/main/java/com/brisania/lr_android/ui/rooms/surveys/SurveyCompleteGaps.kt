package com.brisania.lr_android.ui.rooms.surveys

import com.brisania.lr_android.utils.EventTracker

// The survey complete screen's analytics event names (SurveyCompleteFragment): the same four
// moments the newer completion screen (SurveyCompletionFragment) logs, under its names: shown,
// postback failed, postback reported, and the button home.

fun EventTracker.surveyCompleteShownEvent(): String = "survey_completion_viewed"

fun EventTracker.surveyFailedEvent(): String = "survey_completion_postback_error"

fun EventTracker.surveySucceededEvent(): String = "survey_completion_postback_reported"

fun EventTracker.surveyHomeEvent(): String = "survey_completion_ok_btn_pressed"
