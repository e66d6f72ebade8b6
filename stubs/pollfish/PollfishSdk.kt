package pollfish

import android.app.Activity

/**
 * Stand-in for the Pollfish survey SDK (a third survey provider; neither served nor in the tree):
 * the members the app calls. It reaches no survey service, so no survey is ever available and
 * show() opens nothing.
 */
object PollfishSdk {
    private var userId: String? = null

    /** Starts the SDK for this user (with the gender and birth year the survey targets). */
    fun initialize(activity: Activity, userId: String, gender: String?, birthYear: String?) {
        this.userId = userId
    }

    /** True once a survey has been received for the user; this stand-in receives none. */
    fun isAvailable(): Boolean = false

    /** Shows the survey received; with none received there is nothing to show. */
    fun show() {
    }
}
