package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import com.brisania.lr_android.ui.dialogs.AppActivityDetailsDialogFragment
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import common.ActionCallback
import common.ActivitiesCappedAppsAdapter
import common.AppStateViewModel
import common.DialogViewModel
import o.App
import o.BonusAward
import o.PlayerState
import o.PlayerViewModel
import o.PrizeListTileFragment
import o.ViewTreeViewModelKt
import shared.BonusActionListener
import shared.BonusListener
import shared.OnInstallClickListener

/*
 * The installed-app tile's capped activities list (AppInstalledAppActivitiesCappedTileFragment):
 * its members that stand in the tree under other names, joined here, and those written from the
 * tile's calls.
 */

fun ActivitiesCappedAppsAdapter.setItems(activities: List<ViewTreeViewModelKt>) = submitItems(activities)

fun PlayerViewModel.getPlayer(): PlayerState = currentState()

/** The app's record among the member's apps (the apps view model's upsert). */
fun AppsViewModel.updateApps(app: App? = null, appState: App? = null) {
    (app ?: appState)?.let { upsertInstalledApp(it) }
}

/** The member's installed apps. */
fun AppsViewModel.getApps(): List<App>? = getAppsState().value?.installedApps

/** The dialog's activity: its model. */
fun AppActivityDetailsDialogFragment.setActivity(activity: ViewTreeViewModelKt) = setModel(activity)

/**
 * The dialog's install and bonus listeners: the dialog has one action, which hands on its
 * activity's id; a capped activity is an app bonus (o.GeoRestrictedOverlayFragment.buildCappedOffers),
 * so its action is the bonus's completion with that id, as the installed-app tile hears the same
 * dialog's action (common.ActivityTileListener). The dialog has no install control, so nothing of it
 * reaches the install listener.
 */
@Suppress("UNUSED_PARAMETER")
fun AppActivityDetailsDialogFragment.setListeners(installListener: OnInstallClickListener, bonusListener: BonusActionListener) =
    setListeners(null, object : ActionCallback {
        override fun onActionSelected(value: String) = bonusListener.onCompleteBonus(value)
    })

/** The install verification of the tile's app: the in-build form's verifyApp (AppActivitiesCappedTileGaps.kt). */
fun AppViewModel.startInstallation(
    context: Context,
    installedApp: App,
    source: String,
    placement: String,
    position: String,
    player: PlayerState,
    callback: VerificationCallback
) = verifyApp(context, installedApp, source, placement, position, player, callback)

/**
 * The bonus completion of the app with the bonus's code: the second form's launchStatusCheck(appId,
 * bonusGuid, callback), which is this view model's handleCompleteBonus.
 */
fun AppViewModel.verifyPackage(context: Context, appId: String, bonusGuid: String, callback: AppViewModel.BonusCompletionListener) {
    val id = appId.toIntOrNull() ?: return callback.onFailure()
    handleCompleteBonus(context, id, bonusGuid, callback)
}

/** What an install started from the activity details dialog is reported with: the app's install source, the dialog and its one action. */
@Suppress("UnusedReceiverParameter")
fun DialogViewModel.getSource(): String = "playstore"

@Suppress("UnusedReceiverParameter")
fun DialogViewModel.getPlacement(): String = "app_activity_details"

@Suppress("UnusedReceiverParameter")
fun DialogViewModel.getPosition(): String = "0"

/**
 * The bonuses' refresh: the member's bonuses come inside the member's apps (o.App.appBonuses),
 * which the apps view model loads and the tile updates itself (updateApps); this view model (the
 * usage reminder's events) keeps none of them, so its refresh has no bonus to check or tell of.
 */
@Suppress("UnusedReceiverParameter")
fun AppStateViewModel.refreshBonuses() {}

@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun AppStateViewModel.refreshBonuses(listener: BonusListener) {}

/** The app a checked bonus belongs to: the installed app whose id is the bonus's installed_app_id (o.PrizeListTileFragment.findStore, app/OfferHelper.findStore's rule). */
@Suppress("UnusedReceiverParameter")
fun AppStateViewModel.findAppForBonus(bonus: BonusAward, apps: List<App>?): App? =
    PrizeListTileFragment.findStore(bonus, apps)

/** The in-app purchases section's names for the dialog's setters: its model and its two listeners. */
fun AppActivityDetailsDialogFragment.setItem(item: ViewTreeViewModelKt) = setModel(item)

fun AppActivityDetailsDialogFragment.setSubscriptionState(closeListener: common.CloseListener?, callback: common.ActionCallback?) =
    setListeners(closeListener, callback)
