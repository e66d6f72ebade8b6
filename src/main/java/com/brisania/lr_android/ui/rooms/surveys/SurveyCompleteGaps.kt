package com.brisania.lr_android.ui.rooms.surveys

import com.brisania.lr_android.utils.EventTracker

// The survey complete screen's analytics event names (SurveyCompleteFragment): no file in the tree
// holds these four names (utils.EventTracker has the other survey events; the newer completion screen
// logs names of its own), so each is declared with the screen's call and stops there.

fun EventTracker.surveyCompleteShownEvent(): String =
    throw IllegalStateException("the survey complete screen's shown event name is held by no file")

fun EventTracker.surveyFailedEvent(): String =
    throw IllegalStateException("the survey complete screen's failed event name is held by no file")

fun EventTracker.surveySucceededEvent(): String =
    throw IllegalStateException("the survey complete screen's succeeded event name is held by no file")

fun EventTracker.surveyHomeEvent(): String =
    throw IllegalStateException("the survey complete screen's home event name is held by no file")
