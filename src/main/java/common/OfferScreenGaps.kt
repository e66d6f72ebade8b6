package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.App

/*
 * The offer screen's (ui/rooms/apps/OfferFragment) names for its developer menu's saved app and its
 * usage session's length, written from the screen's calls.
 */

/** The installed app's record as the developer menu saves it: kept here and handed back. */
class OfferStateViewModel : ViewModel() {
    interface UpdateCallback {
        fun onUpdated(app: App?)
    }

    private val currentApp = MutableLiveData<App?>()

    fun currentApp(): LiveData<App?> = currentApp

    fun updateApp(app: App, callback: UpdateCallback) = callback.onUpdated(app)

    fun setCurrentApp(app: App) {
        currentApp.value = app
    }
}

object TimeUtils {
    /** Whole seconds from the start (or, with none, the creation) to the end. */
    fun elapsedSeconds(start: Long, end: Long, create: Long): Long =
        (end - if (start > 0L) start else create) / 1000L
}
