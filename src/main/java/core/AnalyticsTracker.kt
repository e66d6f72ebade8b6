package core

import app.EventLogger
import o.App

/** The analytics record of a usage step that reached its target (AppUsageTracker.buildUsageEntry): logged with the step's app. */
object AnalyticsTracker {
    fun recordCompletion(step: App, tracker: EventLogger) = tracker.log("usage_step_completed", step.id)
}
