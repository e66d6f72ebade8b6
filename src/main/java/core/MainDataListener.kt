package core

import com.brisania.lr_android.di.LocalStorage

/*
 * What MainActivity's data callback (ui/MainActivityDataCallback, the only file that names these
 * types) implements and calls, with only the members it uses. Nothing in the tree creates the data
 * callback, so no file calls the listener; its calls on the activity are in ui/MainActivityPiecesGaps.kt.
 */

/** The activity's data loader events: loading, start, the pending event store and the usage items. */
interface MainDataListener {
    fun onLoadingStarted()
    fun onLoadingFinished()
    fun onStart()
    fun onStoreAdded(event: PendingEvent)
    fun onStoreRemoved(event: PendingEvent)
    fun onStoreUpdated(event: PendingEvent)
    fun onItemsLoaded(activities: List<DailyUsageItem>)
    fun onResult(noActivitiesInfo: ActivitiesInfo)
}

/** An event waiting in the activity's queue (no member is read). */
interface PendingEvent

/** Where a received event came from (no member is read). */
interface EventSource

/** What the loader hands on when there are no activities (no member is read). */
interface ActivitiesInfo

/**
 * The daily usage items are the usage entries that the daily usage found screen lists
 * (o.AppUsageTracker.publish/usages): each holds its app, whose id the callback reads.
 */
typealias DailyUsageItem = AppUsageEntry

/** The activity's queue of pending events. */
interface PendingEventQueue {
    fun request(listener: Listener)

    /** The event to show for [source] in the presenter's [state], or null when there is none. */
    fun resolve(source: EventSource?, state: Any?): PendingEvent?

    fun add(event: PendingEvent)

    fun update(event: PendingEvent)

    fun remove(event: PendingEvent)

    interface Listener {
        fun onReceived(source: EventSource?, shouldAutoSkip: Boolean)
    }
}

/** What the activity's hidden dispatch hands back for the usage branch: the stored preferences. */
interface PreferenceHolder {
    fun getPreferences(): LocalStorage
}
