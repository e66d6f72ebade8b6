package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import com.brisania.lr_android.ui.dialogs.AppActivityDetailsDialogFragment
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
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
 * its members that stand in the tree under other names, joined here, and those whose rule no file
 * holds, declared with the tile's signatures and throwing so.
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
 * The dialog's install and bonus listeners: the dialog holds a close listener and an action
 * callback, and no file says how its actions reach these two.
 */
fun AppActivityDetailsDialogFragment.setListeners(installListener: OnInstallClickListener, bonusListener: BonusActionListener): Unit =
    throw IllegalStateException("how the activity details dialog hands its actions to the install and bonus listeners is held by no file")

/** The install verification of the tile's app: the in-build form's verifyApp (AppActivitiesCappedTileGaps.kt), a declared stop. */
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

fun DialogViewModel.getSource(): String = throw IllegalStateException("the dialog's install source is held by no file")

fun DialogViewModel.getPlacement(): String = throw IllegalStateException("the dialog's install placement is held by no file")

fun DialogViewModel.getPosition(): String = throw IllegalStateException("the dialog's install position is held by no file")

fun AppStateViewModel.refreshBonuses(): Unit = throw IllegalStateException("the bonuses' refresh is held by no file")

fun AppStateViewModel.refreshBonuses(listener: BonusListener): Unit = throw IllegalStateException("the bonuses' refresh is held by no file")

/** The app a checked bonus belongs to: the installed app whose id is the bonus's installed_app_id (o.PrizeListTileFragment.findStore, app/OfferHelper.findStore's rule). */
@Suppress("UnusedReceiverParameter")
fun AppStateViewModel.findAppForBonus(bonus: BonusAward, apps: List<App>?): App? =
    PrizeListTileFragment.findStore(bonus, apps)

/** The in-app purchases section's names for the dialog's setters: its model and its two listeners. */
fun AppActivityDetailsDialogFragment.setItem(item: ViewTreeViewModelKt) = setModel(item)

fun AppActivityDetailsDialogFragment.setSubscriptionState(closeListener: common.CloseListener?, callback: common.ActionCallback?) =
    setListeners(closeListener, callback)
