package com.brisania.lr_android.utils

import app.FirebaseAnalyticsHelper
import javax.inject.Inject

/**
 * The app's analytics events: the event names the screens and view models track, sent through
 * FirebaseAnalyticsHelper with the label and parameters given.
 */
open class EventTracker @Inject constructor() {

    fun trackEvent(event: String) = trackEventWithLabel(event)

    open fun trackEventWithLabel(event: String, label: String = "", params: Map<String, Any> = emptyMap()) {
        val eventParams = HashMap(params)
        if (label.isNotEmpty()) {
            eventParams["label"] = label
        }
        FirebaseAnalyticsHelper.logEvent(event, eventParams)
    }

    /** An on-screen action, tracked with the screen or step it came from as its label. */
    fun trackAction(action: String, source: String) = trackEventWithLabel(action, source)

    fun getPrimaryActionName() = "primary_action"

    fun getSecondaryActionName() = "secondary_action"

    fun getDecadeSelectionName() = "decade_selection"

    /** A recruit's sign-up with a referrer (the event o/RecruitViewModel logs on the same reply). */
    fun getReferrerEventName() = "app_invite_recruit_signed_up"

    fun surveyOpenedEvent() = "survey_opened"

    fun surveyCompletedEvent() = "survey_completed"

    fun surveyDismissedEvent() = "survey_dismissed"

    fun surveyErrorEvent() = "survey_error"

    fun answersSentEvent() = "answers_sent"
}
