package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.viewmodels.apps.AppViewModel
import o.ActivityDetailViewModel
import o.App
import o.AppActivityItemRenderer
import o.HostScreen
import o.RedemptionStatus
import o.ViewTreeViewModelKt

/*
 * The installed-app tile's completed and expired activity sections (CompletedAppActivityTileFragment,
 * ExpiredAppActivityTileFragment): their members that stand in the tree under other names, joined
 * here, and those whose rule no file holds, declared with the sections' signatures and throwing so.
 */

/** The section's rows: the adapter's data. */
fun AppActivityItemRenderer.setItems(items: List<ViewTreeViewModelKt>) = setData(items)

/** The expired section's state number for its rows: no file says what the adapter does with it. */
fun AppActivityItemRenderer.setState(state: Int): Unit =
    throw IllegalStateException("the activity rows' state (the expired section's 3) is held by no file")

fun AppActivityItemRenderer.setExpired(expired: Boolean): Unit =
    throw IllegalStateException("how the activity rows show as expired is held by no file")

/** The redemption challenge state of the section's app that marks its rows. */
fun ActivityDetailViewModel.getChallenge(app: App?): RedemptionStatus? =
    throw IllegalStateException("the app's redemption challenge state for its activity rows is held by no file")

/** The screen that hosts the rows. */
fun AppViewModel.getHost(): HostScreen =
    throw IllegalStateException("the activity rows' host screen is held by no file")
