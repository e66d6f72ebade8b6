/*
 * Relays loading, store and result events from the MainDataListener interface into MainActivity,
 * always passing the activity to MainActivity's static accessors. The start and the end of loading
 * only set pending flags, and onStart later acts on each flag once, clearing it before it requests
 * the next pending event or reloads data. Store changes go to the event queue. Loaded daily usage
 * items are filtered against preferences before they are stored and shown, and a result is handed
 * to the info presenter.
 */
package com.brisania.lr_android.ui

import com.brisania.rewarded_play.R
import core.ActivitiesInfo
import core.DailyUsageItem
import core.DailyUsageTracker
import core.EventSource
import core.MainDataListener
import app.NavigationHelper
import core.PendingEvent
import core.PendingEventQueue
import core.PreferenceHolder

internal class MainActivityDataCallback(
    private val activity: MainActivity
) : MainDataListener {
    override fun onLoadingStarted() {
        MainActivity.setEventRequestPending(activity, true)
    }

    override fun onLoadingFinished() {
        MainActivity.setReloadPending(activity, true)
    }

    override fun onStart() {
        // Each flag is cleared before its work starts, so a second onStart runs the request or the
        // load again only if the flag was set in between.
        if (MainActivity.isEventRequestPending(activity)) {
            MainActivity.setEventRequestPending(activity, false)
            MainActivity.getEventQueue(activity).request(object : PendingEventQueue.Listener {
                override fun onReceived(source: EventSource?, shouldAutoSkip: Boolean) {
                    // resolve gets the source together with the presenter's current state. A null
                    // result means nothing is shown and the tracker is not refreshed.
                    val uid = MainActivity.getEventQueue(activity).resolve(source, MainActivity.getEventPresenter(activity).currentState())
                    if (uid != null) {
                        MainActivity.getEventPresenter(activity).show(event = uid)
                        MainActivity.getEventTracker(activity).refresh()
                    }
                }
            })
        }
        if (MainActivity.isReloadPending(activity)) {
            MainActivity.setReloadPending(activity, false)
            MainActivity.getDataLoader(activity).load()
        }
    }

    override fun onStoreAdded(event: PendingEvent) {
        MainActivity.getEventQueue(activity).add(event)
    }

    override fun onStoreRemoved(event: PendingEvent) {
        MainActivity.getEventQueue(activity).remove(event)
    }

    override fun onStoreUpdated(event: PendingEvent) {
        MainActivity.getEventQueue(activity).update(event)
        // Only an update also refreshes the indicator. Adds and removes leave it unchanged.
        MainActivity.getEventIndicator(activity).refresh()
    }

    override fun onItemsLoaded(activities: List<DailyUsageItem>) {
        if (activities.isNotEmpty()) {
            // The filter runs only for a non-empty list. An item whose info id is null is always
            // dropped.
            val filteredActivities = activities.filter { usage ->
                val uid = usage.info.id
                if (uid != null) {
                    val key = DailyUsageTracker.keyFor(uid)
                    // An item is kept only when shouldReport returns true for its key. In that
                    // case the key is set to 1 in the same preferences before the next item is
                    // checked.
                    val shouldAutoSkip = DailyUsageTracker.shouldReport((MainActivity.dispatch(arrayOf<Any>(activity), -366194947, 366194960, System.currentTimeMillis().toInt()) as PreferenceHolder).getPreferences(), key)
                    if (shouldAutoSkip) {
                        (MainActivity.dispatch(arrayOf<Any>(activity), -366194947, 366194960, System.currentTimeMillis().toInt()) as PreferenceHolder).getPreferences().putInt(key, 1)
                    }
                    return@filter shouldAutoSkip
                }
                false
            }
            // If no item survives the filter, the repository update, the dispatch call and the
            // navigation are all skipped.
            if (filteredActivities.isEmpty()) return
            MainActivity.getUsageRepository(activity).setItems(filteredActivities)
            MainActivity.dispatch(arrayOf<Any>(activity), 529917138, -529917129, System.currentTimeMillis().toInt())
            // The filtered items are stored either way. Navigation to the daily usage screen
            // happens only when the navigation state is not blocked.
            if (!MainActivity.getNavigationState(activity).isBlocked()) {
                NavigationHelper.navigate(MainActivity.getNavigator(activity), R.id.action_global_dailyUsageFoundFragment, "daily_usage_found")
            }
        }
    }

    override fun onResult(noActivitiesInfo: ActivitiesInfo) {
        MainActivity.getInfoPresenter(activity).show(activity, noActivitiesInfo)
    }
}
