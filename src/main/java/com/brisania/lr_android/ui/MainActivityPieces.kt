package com.brisania.lr_android.ui

import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import common.ViewModelStore
import core.ActivitiesInfo
import core.DailyUsageItem
import core.PendingEvent
import o.App
import o.AppUsageTracker

/**
 * What MainActivity's handler pieces (MainActivityDataCallback, MainActivityReportListener,
 * MainActivityRewardsCallback, GiftCardTokenHandler) keep on the activity and call on it, written
 * from those calls: the data callback's two pending flags, the pending events, the gift card token
 * being written, and the types of the activity members they call. The members written from those calls are in MainActivityPiecesGaps.kt.
 */
internal class MainActivityPieces {
    /** Raised when loading starts; onStart clears it and requests the pending events. */
    var eventRequestPending = false

    /** Raised when loading finishes; onStart clears it and loads again. */
    var reloadPending = false

    /** The pending events, oldest first, and the one the event presenter shows. */
    val pendingEvents = ArrayList<PendingEvent>()
    var shownEvent: PendingEvent? = null

    /** The gift card token being written, until the token write's state is reset. */
    var giftCardToken: String? = null

    interface EventPresenter {
        fun currentState(): Any?
        fun show(event: PendingEvent)
    }

    /** The event tracker and the event indicator: each is refreshed after an event changes. */
    interface Refresher {
        fun refresh()
    }

    interface DataLoader {
        fun load()
    }

    interface NavigationState {
        fun isBlocked(): Boolean
    }

    interface InfoPresenter {
        fun show(activity: MainActivity, info: ActivitiesInfo)
    }

    interface ReportHandler {
        fun handleReport(items: List<ViewModelStore>)
    }
}

internal fun MainActivity.Companion.setEventRequestPending(activity: MainActivity, pending: Boolean) {
    activity.pieces.eventRequestPending = pending
}

internal fun MainActivity.Companion.isEventRequestPending(activity: MainActivity): Boolean = activity.pieces.eventRequestPending

internal fun MainActivity.Companion.setReloadPending(activity: MainActivity, pending: Boolean) {
    activity.pieces.reloadPending = pending
}

internal fun MainActivity.Companion.isReloadPending(activity: MainActivity): Boolean = activity.pieces.reloadPending

/** The pieces navigate on the activity's navigation host. */
internal fun MainActivity.Companion.getNavigator(activity: MainActivity): NavController = activity.navController

/**
 * The daily usage found screen lists the usages of the activity's AppUsageTracker
 * (activityViewModels), so that is where the data callback stores the items before opening it.
 */
internal fun MainActivity.Companion.getUsageRepository(activity: MainActivity): AppUsageTracker =
    ViewModelLazy(AppUsageTracker::class, MainActivity77(activity), MainActivity79(activity), MainActivity76(null, activity)).value

internal fun AppUsageTracker.setItems(items: List<DailyUsageItem>) = publish(items)

/** A usage item's app (the entry's one app, whose id the data callback reads). */
internal val DailyUsageItem.info: App
    get() = store
