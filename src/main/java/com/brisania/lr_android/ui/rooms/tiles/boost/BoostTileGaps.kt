package com.brisania.lr_android.ui.rooms.tiles.boost

import android.content.Context
import o.App
import o.DialogLauncherViewModel
import o.SpannableFormatter
import o.UninstallViewModel

// What the boost child tiles (ui/rooms/tiles/boost) call and the tree holds under another name,
// joined here, or holds nowhere, declared with the callers' signatures and stopping there.

/** The player's tracked apps, installed and uninstalled, from the apps view model's state. */
class TrackedApps(val installedApps: List<App>, val uninstalledApps: List<App>)

fun UninstallViewModel.trackedApps(): TrackedApps =
    getOrEmptyState().let { TrackedApps(it.installedApps.orEmpty(), it.uninstalledApps.orEmpty()) }

fun UninstallViewModel.trackUninstall(app: App, source: String, viewName: String): Unit =
    throw IllegalStateException("the boost tile's uninstall tracking is held by no file")

/** The support chat, opened from the named screen (the launcher's launch). */
fun DialogLauncherViewModel.openDialog(context: Context?, source: String?) = launch(context, source)

fun SpannableFormatter.format(text: String, context: Context, colors: Array<Int>): CharSequence =
    throw IllegalStateException("the boost uninstalled message's colouring is held by no file")

/** The colour of the uninstalled message's app name. */
fun common.AppColors.accentColor(): Int =
    throw IllegalStateException("the boost uninstalled message's accent colour is held by no file")
