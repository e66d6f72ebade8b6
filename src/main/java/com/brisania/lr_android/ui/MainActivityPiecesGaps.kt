package com.brisania.lr_android.ui

import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import app.Logger
import app.NavigationHelper
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import com.brisania.rewarded_play.R
import common.ToastHelper
import common.ViewModelStore
import core.ActivitiesInfo
import core.EventSource
import core.PendingEvent
import core.PendingEventQueue
import o.ClipboardHelper

/*
 * The MainActivity members that its handler pieces call, written from those calls: the data
 * callback's event queue (the pending events MainActivityPieces keeps, oldest first), presenter,
 * tracker, indicator, loader and no-activities display (MainActivityDataCallback), the report
 * handler (MainActivityReportListener), what a closed rewards tile does (MainActivityRewardsCallback),
 * the navigation block (NavigationHelper's current screen) and the gift card token write
 * (GiftCardTokenHandler: the selected redemption's token copied as the redemption details token
 * tile copies it). The navigation block and the token write's later steps are reached only past
 * the activity's hidden dispatch (MainActivity.dispatch).
 */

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

    override fun remove(event: PendingEvent) {
        activity.pieces.pendingEvents.remove(event)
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

/** Navigation is blocked while the screen shown is one of NavigationHelper's navigable screens. */
internal fun MainActivity.Companion.getNavigationState(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.NavigationState =
    object : MainActivityPieces.NavigationState {
        override fun isBlocked() = NavigationHelper.hasNavigableScreen()
    }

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

/** The clip's label, as the redemption details token tile labels it. */
internal val MainActivity.giftCardTokenTarget: Any?
    get() = getString(R.string.gift_card_token_title)

/**
 * The selected redemption's token (empty when it has none), as the redemption details token tile
 * reads it; kept on the pieces so that the write and its message show the same token.
 */
internal val MainActivity.giftCardTokenValue: Any?
    get() = pieces.giftCardToken ?: ViewModelLazy(RedemptionViewModel::class, MainActivity74(this), MainActivity78(this), MainActivity75(null, this)).value
        .getSelectedRedemptionLiveData().value?.giftCardToken.orEmpty().also { pieces.giftCardToken = it }

/** The written token is shown in the claim code message, as the tile shows it. */
internal fun MainActivity.afterGiftCardTokenWrite() =
    ToastHelper.show(this, getString(R.string.claim_code_message, giftCardTokenValue), Toast.LENGTH_SHORT)

/** The kept token is dropped, so the next write reads the selected redemption again. */
internal fun MainActivity.resetGiftCardTokenState() {
    pieces.giftCardToken = null
}

/** The token write's end is logged. */
internal fun MainActivity.finishGiftCardTokenFlow() = Logger.log(this, "Gift card token written")

/**
 * The gift card token write that GiftCardTokenHandler calls as RedemptionDetailsGiftCardTokenFragment.write:
 * the token goes to the clipboard under the label, as the redemption details token tile
 * (ui/rooms/tiles/redemptions/details) copies it.
 */
internal object GiftCardTokenWrite {
    fun write(activity: MainActivity, target: Any?, value: Any?) =
        ClipboardHelper.copyToClipboard(activity, target as CharSequence, value as CharSequence)
}
