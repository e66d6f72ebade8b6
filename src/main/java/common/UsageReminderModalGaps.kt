package common

import androidx.lifecycle.ViewModel
import com.brisania.rewarded_play.R
import com.brisania.lr_android.utils.EventTracker
import o.App
import o.DailyUsageLimit
import o.Offer
import o.ActivityDetailViewModel

/*
 * What ui.dialogs.UsageReminderModalFragment calls under names no other file holds, written from the
 * modal's calls: its minutes rest on the daily usage target (o.DailyUsageLimit).
 */

/** The modal's action button (its binding's modalListener). */
interface ReminderModalListener {
    fun onActionPressed()
}

/** The modal's dismiss button (its binding's modalHandler). */
interface ReminderModalHandler {
    fun onDismissPressed()
}

/**
 * The modal's activity view model for its events and the member's usage goal: the events go to the
 * event tracker under the modal's screen; the goal is the daily usage target, in seconds, from its
 * first step, counted from when this view model began.
 */
class AppStateViewModel(private val eventTracker: EventTracker = EventTracker()) : ViewModel() {
    private val startTime = System.currentTimeMillis()

    fun logEvent(eventName: String, screen: String) {
        eventTracker.trackEventWithLabel(eventName, screen)
    }

    fun usageGoal(): Long = DailyUsageLimit.limitSeconds(false, false, "")

    fun usageStep(): Int = 0

    fun usageStartTime(): Long = startTime
}

/** An offer's usage tracking record: the usage at its start and the usage it asks for. */
class OfferTracking(val startUsage: Long?, val incrementalUsage: Long?)

/**
 * The tracking record of the app's offer: the app's usage challenge that the challenges view model
 * holds (its start usage and the usage it asks for), as the activity list tile reads it; none
 * without one, and the modal counts the app's usage of today against the default goal.
 */
fun ActivityDetailViewModel.trackingFor(app: App): OfferTracking? =
    findByAppId(app)?.let { OfferTracking(it.startUsage?.toLong(), it.incrementalUsage?.toLong()) }

/** The usage asked for when the offer has no tracking record: the goal for each step up to this one. */
object UsageGoalCalculator {
    fun defaultIncrementalUsage(goal: Long, step: Int, startTime: Long): Long = goal * (step + 1)
}

/**
 * The offer's media type and presentation: a fill image shows wide (1), an icon alone square (2),
 * an offer with neither no media (3); the presentation is the image's address.
 */
object OfferTypeHelper {
    fun typeOf(offer: Any?): Int {
        val shown = offer as? Offer
        return when {
            !shown?.fillImageUrl.isNullOrEmpty() -> 1
            !shown?.iconUrl.isNullOrEmpty() -> 2
            else -> 3
        }
    }

    fun presentationOf(offer: Any?): Any? = (offer as? Offer)?.let { it.fillImageUrl ?: it.iconUrl }
}


/** The minute count as text: the app's minute text (R.string.x_min), as the usage steps and challenge tiles write a count of minutes. */
object DurationFormatter {
    fun format(context: android.content.Context, minutes: Int): String =
        context.getString(R.string.x_min, minutes)
}
