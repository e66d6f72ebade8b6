/*
 * Decides when to show an in-app review prompt, using a timestamp kept in the injected
 * KeyValueStore under ratingReviewTime. setGracePeriod writes that time, and maybeRequestReview
 * reads it, logs a rating_request event and calls requestReview when DateHelper.isInGracePeriod
 * accepts it. requestReview registers a completion callback, launchReviewFlow, which clears the
 * stored time before launching the review flow.
 */
package app

import android.content.Context
import com.brisania.lr_android.ui.MainActivity
import o.setDividerThickness
import o.setExtendMotionSpec
import o.setExtended
import o.showErrorNotification
import java.util.Date

class InAppReviewHelper(
    private val surveyWebView: KeyValueStore,
) {
    fun maybeRequestReview(
        activity: MainActivity,
        context: Context?,
        uid: EventTracker,
    ) {
        // A failed read is logged and treated as 0, the same as no stored time.
        val reviewTime = try {
            surveyWebView.getLong("ratingReviewTime", 0L)
        } catch (e: Exception) {
            ReviewLogger.error(this, "failed to fetch RatingReviewTime value from store")
            0L
        }

        // Zero, which is both the default passed above and the failure fallback, means nothing is
        // scheduled.
        if (reviewTime == 0L) return

        if (DateHelper.isInGracePeriod(Date(reviewTime))) {
            uid.write(
                eventName = "rating_request",
                eventValue = ""
            )
            requestReview(activity, context)
        } else {
            Toaster.show(context, "In-App review blocked by grace period", 0)
        }
    }

    fun requestReview(activity: MainActivity, context: Context?) {
        // With a null context nothing happens and nothing is logged.
        context?.let { ctx ->
            try {
                setExtended.IconCompatParcelizer(ctx).also { reviewManager ->
                    reviewManager.a().apply {
                        RemoteActionCompatParcelizer { task ->
                            launchReviewFlow(this@InAppReviewHelper, reviewManager, activity, task)
                        }
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.write(this, e, "Failed to process review request flow")
            }
        }
    }

    /**
     * Delegates to a new PartnerDataStore over the same store, using a fixed lock key.
     */
    fun isRequestLocked(): Boolean =
        PartnerDataStore(surveyWebView).tryLock("lock:rating/request")

    fun setGracePeriod(minutes: Int) {
        // Adds the given minutes to the current time and stores the result as epoch milliseconds,
        // so 10080 minutes gives seven days.
        val sevenDaysLater = DateHelper.addUnit(Date(), minutes, "minutes")
        ReviewLogger.info(this, "Set in-app review request grace period for $sevenDaysLater")
        surveyWebView.putLong("ratingReviewTime", sevenDaysLater.time)
    }

    companion object {
        // Called when the review info request finishes; on success the stored review time is cleared and the review flow is launched.
        private fun launchReviewFlow(
            thisRef: InAppReviewHelper,
            reviewManager: setExtendMotionSpec,
            activity: MainActivity,
            task: showErrorNotification<*>,
        ) {
            // The time is removed before launching, so maybeRequestReview returns early until
            // setGracePeriod runs again.
            if (task.write()) {
                thisRef.surveyWebView.remove("ratingReviewTime")
                val reviewInfo = task.read() as setDividerThickness
                reviewManager.IconCompatParcelizer(activity, reviewInfo)
                    .RemoteActionCompatParcelizer { voidTask ->
                        onReviewFinished(thisRef, task, voidTask)
                    }
            } else {
                ReviewLogger.error(thisRef, "failed to request review flow: ${task.a()}")
            }
        }

        @Suppress("unused")
        private fun onReviewFinished(thisRef: InAppReviewHelper, task: showErrorNotification<*>, voidTask: showErrorNotification<*>) =
            ReviewLogger.info(thisRef, "Completed In-app review request flow: ${task.read()}")
    }
}
