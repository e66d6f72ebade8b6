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

/** The app's usage challenge that marks the section's rows: the challenges view model's challengeFor (OnboardingActivityListTileMembers.kt). */
fun ActivityDetailViewModel.getChallenge(app: App?): RedemptionStatus? = challengeFor(app)

/** The screen that hosts the rows. */
fun AppViewModel.getHost(): HostScreen =
    throw IllegalStateException("the activity rows' host screen is held by no file")

/** The active section's paging of its rows, three a page: no file says how the adapter pages. */
fun AppActivityItemRenderer.setPagingEnabled(enabled: Boolean): Unit =
    throw IllegalStateException("how the activity rows page is held by no file")

/* The activities page's names for the sections' setters (AppActivitiesTileFragment). */
fun AppActivitiesTileBaseFragment.setActivities(activities: List<ViewTreeViewModelKt>) = updateItems(activities)

fun ExpiredAppActivityTileFragment.setSources(deferred: o.DetailsConfig?, callbacks: o.ActivityItemCallback?) =
    setCallbacks(deferred, callbacks)

internal fun AppActivitiesInAppPurchasesTileFragment.setSources(deferred: common.CloseListener?, callback: common.ActionCallback?) =
    setSubscriptionState(deferred, callback)

internal fun AppActivitiesInAppPurchasesTileFragment.setApp(activity: ViewTreeViewModelKt) = addItem(activity)

/** The page's message: the layout's only text view, which the binding names button. */
val core.FragmentAppActivitiesTileBinding.messageText: android.widget.TextView
    get() = button
