package com.brisania.lr_android.ui

import androidx.lifecycle.ViewModelLazy
import app.Logger
import app.NavigationHelper
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import common.ViewModelStore
import core.ActivitiesInfo
import core.EventSource
import core.PendingEvent
import core.PendingEventQueue

/*
 * The MainActivity members that its handler pieces call, written from those calls: the data
 * callback's event queue (the pending events MainActivityPieces keeps, oldest first), presenter,
 * tracker, indicator, loader and no-activities display (MainActivityDataCallback), the report
 * handler (MainActivityReportListener), what a closed rewards tile does (MainActivityRewardsCallback)
 * and the start of the gift card token write (GiftCardTokenHandler). The navigation block and the
 * token write's later steps are reached only past the activity's hidden dispatch
 * (MainActivity.dispatch), so they stay declared with the caller's signature.
 */

private fun heldByNoFile(what: String): Nothing = throw IllegalStateException("$what held by no file")

internal fun MainActivity.Companion.getEventQueue(activity: MainActivity): PendingEventQueue = object : PendingEventQueue {
    /** The queue answers at once from the events it holds. */
    override fun request(listener: PendingEventQueue.Listener) = listener.onReceived(null, false)

    /** The oldest pending event is the one to show; it leaves the queue. */
    override fun resolve(source: EventSource?, state: Any?): PendingEvent? = activity.pieces.pendingEvents.removeFirstOrNull()

    override fun add(event: PendingEvent) {
        activity.pieces.pendingEvents.add(event)
    }

    override fun update(event: PendingEvent) {
        val index = activity.pieces.pendingEvents.indexOf(event)
        if (index >= 0) activity.pieces.pendingEvents[index] = event
    }
}

/** The presenter's state is the event it shows. */
internal fun MainActivity.Companion.getEventPresenter(activity: MainActivity): MainActivityPieces.EventPresenter =
    object : MainActivityPieces.EventPresenter {
        override fun currentState(): Any? = activity.pieces.shownEvent

        override fun show(event: PendingEvent) {
            activity.pieces.shownEvent = event
        }
    }

/** The tracker logs each event shown. */
internal fun MainActivity.Companion.getEventTracker(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.Refresher =
    object : MainActivityPieces.Refresher {
        override fun refresh() = EventTracker().trackEvent("pending_event_shown")
    }

/** The indicator logs each event updated. */
internal fun MainActivity.Companion.getEventIndicator(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.Refresher =
    object : MainActivityPieces.Refresher {
        override fun refresh() = EventTracker().trackEvent("pending_event_updated")
    }

/** The data loader refreshes the member on the activity's main view model. */
internal fun MainActivity.Companion.getDataLoader(activity: MainActivity): MainActivityPieces.DataLoader =
    object : MainActivityPieces.DataLoader {
        override fun load() =
            ViewModelLazy(MainViewModel::class, MainActivity74(activity), MainActivity78(activity), MainActivity75(null, activity)).value.refreshMember()
    }

internal fun MainActivity.Companion.getNavigationState(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.NavigationState =
    heldByNoFile("MainActivity's navigation block is")

/** The no-activities result is logged. */
internal fun MainActivity.Companion.getInfoPresenter(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.InfoPresenter =
    object : MainActivityPieces.InfoPresenter {
        override fun show(activity: MainActivity, info: ActivitiesInfo) = EventTracker().trackEvent("no_activities")
    }

/** The report is logged with the number of items reported. */
internal val MainActivity.reportHandler: MainActivityPieces.ReportHandler
    get() = object : MainActivityPieces.ReportHandler {
        override fun handleReport(items: List<ViewModelStore>) = Logger.log(this@reportHandler, "Report finished: ${items.size} reported")
    }

/** A closed or dismissed rewards tile goes back home. */
internal fun MainActivity.Companion.handleRewardsTileClosed(activity: MainActivity) =
    NavigationHelper.navigate(MainActivity.getNavigator(activity))

/** The token write's start is logged. */
internal fun MainActivity.beginGiftCardTokenWrite() = Logger.log(this, "Gift card token write")

internal val MainActivity.giftCardTokenTarget: Any?
    get() = heldByNoFile("MainActivity's gift card token target is")

internal val MainActivity.giftCardTokenValue: Any?
    get() = heldByNoFile("MainActivity's gift card token is")

internal fun MainActivity.afterGiftCardTokenWrite(): Unit = heldByNoFile("MainActivity's gift card token write is")

internal fun MainActivity.resetGiftCardTokenState(): Unit = heldByNoFile("MainActivity's gift card token state is")

internal fun MainActivity.finishGiftCardTokenFlow(): Unit = heldByNoFile("MainActivity's gift card token flow is")

/**
 * The gift card token write that GiftCardTokenHandler calls as RedemptionDetailsGiftCardTokenFragment.write:
 * neither the redemption details token tile (ui/rooms/tiles/redemptions/details) nor o's
 * RedemptionDetailsGiftCardTokenFragment (the install listeners' helper, out) holds it.
 */
internal object GiftCardTokenWrite {
    fun write(@Suppress("UNUSED_PARAMETER") activity: MainActivity, @Suppress("UNUSED_PARAMETER") target: Any?, @Suppress("UNUSED_PARAMETER") value: Any?): Unit =
        heldByNoFile("The gift card token write is")
}
