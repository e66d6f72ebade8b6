package core

import app.EventLogger
import o.App

/**
 * The analytics record of a usage step that reached its target (AppUsageTracker.buildUsageEntry).
 * No file holds what it records, so a call stops here.
 */
object AnalyticsTracker {
    fun recordCompletion(step: App, tracker: EventLogger): Unit =
        throw UnsupportedOperationException("the usage step completion record is held by no file")
}
