package com.brisania.lr_android.ui.rooms.tiles.boost

import android.content.Context
import com.brisania.lr_android.utils.EventTracker
import com.brisania.rewarded_play.R
import o.App
import o.DialogLauncherViewModel
import o.MarkupFormatter
import o.SpannableFormatter
import o.UninstallViewModel

// What the boost child tiles (ui/rooms/tiles/boost) call and the tree holds under another name,
// joined here, or written from their calls.

/** The player's tracked apps, installed and uninstalled, from the apps view model's state. */
class TrackedApps(val installedApps: List<App>, val uninstalledApps: List<App>)

fun UninstallViewModel.trackedApps(): TrackedApps =
    getOrEmptyState().let { TrackedApps(it.installedApps.orEmpty(), it.uninstalledApps.orEmpty()) }

/** The boost's uninstalled app is logged through the app's event tracker, with the screen that saw it. */
@Suppress("UnusedReceiverParameter")
fun UninstallViewModel.trackUninstall(app: App, source: String, viewName: String) =
    EventTracker().trackEventWithLabel("track_uninstall", source, mapOf("id" to (app.id ?: ""), "k1" to (app.offerId ?: ""), "k2" to viewName))

/** The support chat, opened from the named screen (the launcher's launch). */
fun DialogLauncherViewModel.openDialog(context: Context?, source: String?) = launch(context, source)

/** The message with its (color) marks in the given colours (o.MarkupFormatter's markup). */
@Suppress("UnusedReceiverParameter")
fun SpannableFormatter.format(text: String, context: Context, colors: Array<Int>): CharSequence =
    MarkupFormatter.formatMarkup(text, context, colors)

/** The colour of the uninstalled message's app name: the app's accent (as the profile's accent). */
@Suppress("UnusedReceiverParameter")
fun common.AppColors.accentColor(): Int = R.color.start_accent
