package common

import androidx.lifecycle.ViewModel
import com.brisania.rewarded_play.R
import com.brisania.lr_android.utils.EventTracker
import o.App
import o.OfferTrackingViewModel

/*
 * What ui.dialogs.UsageReminderModalFragment calls that no file in the tree holds, declared with the
 * signatures it uses. The minutes it shows rest on values no file gives, so the modal stops here.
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
 * event tracker under the modal's screen; no file holds the goal, its step or its start time.
 */
class AppStateViewModel(private val eventTracker: EventTracker = EventTracker()) : ViewModel() {
    fun logEvent(eventName: String, screen: String) {
        eventTracker.trackEventWithLabel(eventName, screen)
    }

    fun usageGoal(): Long =
        throw UnsupportedOperationException("the member's usage goal is held by no file")

    fun usageStep(): Int =
        throw UnsupportedOperationException("the usage goal's step is held by no file")

    fun usageStartTime(): Long =
        throw UnsupportedOperationException("the usage goal's start time is held by no file")
}

/** An offer's usage tracking record: the usage at its start and the usage it asks for. */
class OfferTracking(val startUsage: Long?, val incrementalUsage: Long?)

/** The tracking record of the app's offer; no file (o.OfferTrackingViewModel holds only events) keeps one. */
fun OfferTrackingViewModel.trackingFor(app: App): OfferTracking? =
    throw UnsupportedOperationException("the offer's usage tracking record is held by no file")

/** The usage asked for when the offer has no tracking record; no file holds the rule. */
object UsageGoalCalculator {
    fun defaultIncrementalUsage(goal: Long, step: Int, startTime: Long): Long =
        throw UnsupportedOperationException("the default usage increment is held by no file")
}

/** The offer's media type (1, 2, 3) and presentation; no file holds the rule. */
object OfferTypeHelper {
    fun typeOf(offer: Any?): Int =
        throw UnsupportedOperationException("the offer's media type is held by no file")

    fun presentationOf(offer: Any?): Any? =
        throw UnsupportedOperationException("the offer's presentation is held by no file")
}


/** The minute count as text: the app's minute text (R.string.x_min), as the usage steps and challenge tiles write a count of minutes. */
object DurationFormatter {
    fun format(context: android.content.Context, minutes: Int): String =
        context.getString(R.string.x_min, minutes)
}
