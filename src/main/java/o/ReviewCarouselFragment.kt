package o

import app.EventLogger
import java.util.Date

/**
 * The review carousel, as far as the build's callers reach it: o.AppLauncher's launch tracking. No
 * file held it (the bindings that take it as their fragment are out of the build); trackLaunch does
 * the job of offers/OfferUtils.recordOpen, which is out of the build.
 */
class ReviewCarouselFragment {

    companion object {
        /**
         * Logs an app's launch from its tile: the first launch of an app (no openedAt yet) also
         * logs install_first_open and marks the app opened.
         */
        @JvmStatic
        fun trackLaunch(app: App, tracker: EventLogger) {
            val params = app.offer?.let { tracker.toPropertyMap(it) } ?: HashMap()
            if (app.openedAt.isNullOrEmpty()) {
                app.openedAt = Date().toString()
                tracker.log("install_first_open", "Usage", HashMap(params))
            }
            tracker.log("engage_open", "Usage", HashMap(params))
        }
    }
}
