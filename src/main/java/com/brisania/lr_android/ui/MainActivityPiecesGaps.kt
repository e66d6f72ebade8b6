package com.brisania.lr_android.ui

import core.PendingEventQueue

/*
 * The MainActivity members that its handler pieces call and whose value or rule no file holds:
 * the data callback's event queue, presenters, tracker, indicator, loader and navigation block
 * (MainActivityDataCallback), the report handler (MainActivityReportListener), what a closed
 * rewards tile does (MainActivityRewardsCallback), and the gift card token write with its six
 * activity steps (GiftCardTokenHandler). Each is declared with the caller's signature.
 */

private fun heldByNoFile(what: String): Nothing = throw IllegalStateException("$what held by no file")

internal fun MainActivity.Companion.getEventQueue(@Suppress("UNUSED_PARAMETER") activity: MainActivity): PendingEventQueue =
    heldByNoFile("MainActivity's pending event queue is")

internal fun MainActivity.Companion.getEventPresenter(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.EventPresenter =
    heldByNoFile("MainActivity's event presenter is")

internal fun MainActivity.Companion.getEventTracker(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.Refresher =
    heldByNoFile("MainActivity's event tracker is")

internal fun MainActivity.Companion.getEventIndicator(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.Refresher =
    heldByNoFile("MainActivity's event indicator is")

internal fun MainActivity.Companion.getDataLoader(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.DataLoader =
    heldByNoFile("MainActivity's data loader is")

internal fun MainActivity.Companion.getNavigationState(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.NavigationState =
    heldByNoFile("MainActivity's navigation block is")

internal fun MainActivity.Companion.getInfoPresenter(@Suppress("UNUSED_PARAMETER") activity: MainActivity): MainActivityPieces.InfoPresenter =
    heldByNoFile("MainActivity's no-activities display is")

internal val MainActivity.reportHandler: MainActivityPieces.ReportHandler
    get() = heldByNoFile("MainActivity's report handler is")

internal fun MainActivity.Companion.handleRewardsTileClosed(@Suppress("UNUSED_PARAMETER") activity: MainActivity): Unit =
    heldByNoFile("What MainActivity does when the rewards tile closes is")

internal fun MainActivity.beginGiftCardTokenWrite(): Unit = heldByNoFile("MainActivity's gift card token write is")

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
