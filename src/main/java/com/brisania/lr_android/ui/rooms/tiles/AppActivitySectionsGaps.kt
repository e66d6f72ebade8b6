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
 * here, and the screen that hosts their rows.
 */

/** The section's rows: the adapter's data. */
fun AppActivityItemRenderer.setItems(items: List<ViewTreeViewModelKt>) = setData(items)

/**
 * The expired section's rows, three a page, one page shown: the adapter's page size and paging
 * (o.ChallengeAdapter.setPageSize, setExpanded), as the active section sets them under their names.
 */
fun AppActivityItemRenderer.setState(state: Int) = setPageSize(state)

fun AppActivityItemRenderer.setExpired(expired: Boolean) = setExpanded(expired)

/** The app's usage challenge that marks the section's rows: the challenges view model's challengeFor (OnboardingActivityListTileMembers.kt). */
fun ActivityDetailViewModel.getChallenge(app: App?): RedemptionStatus? = challengeFor(app)

/** The offer screen, whose installed-app tile's pages hold the activity sections. */
object OfferScreenHost : HostScreen

/** The screen that hosts the rows: the offer screen, the one screen the sections are shown on. */
@Suppress("UnusedReceiverParameter")
fun AppViewModel.getHost(): HostScreen = OfferScreenHost

/** The active section's paging of its rows, three a page: one page shown (o.ChallengeAdapter.setExpanded). */
fun AppActivityItemRenderer.setPagingEnabled(enabled: Boolean) = setExpanded(enabled)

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
