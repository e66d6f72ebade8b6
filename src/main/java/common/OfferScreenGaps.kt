package common

import androidx.lifecycle.ViewModel
import o.App

/*
 * The offer screen's (ui/rooms/apps/OfferFragment) names whose rule or value no file in the tree
 * holds: declared with the screen's signatures, each throwing so.
 */

/** The installed app's record as the developer menu saves it. */
class OfferStateViewModel : ViewModel() {
    interface UpdateCallback {
        fun onUpdated(app: App?)
    }

    fun updateApp(app: App, callback: UpdateCallback): Unit =
        throw IllegalStateException("the offer screen's app record update is held by no file")

    fun setCurrentApp(app: App): Unit =
        throw IllegalStateException("the offer screen's current app is held by no file")
}

object TimeUtils {
    fun elapsedSeconds(start: Long, end: Long, create: Long): Long =
        throw IllegalStateException("the usage session's elapsed seconds are held by no file")
}
