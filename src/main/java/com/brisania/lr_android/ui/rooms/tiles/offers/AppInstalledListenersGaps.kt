package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.viewmodels.apps.AppViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import core.AppActionType
import o.App

/*
 * The installed-app tile's view models as its listeners (AppInstalledItemReceiver,
 * AppInstalledStateListener) reach them: the activity's view models the tile holds, under the
 * listeners' names.
 */

/** The tile's selected app view model (the activity's AppsViewModel). */
fun AppInstalledTileFragment.Companion.getOffersViewModelOf(fragment: AppInstalledTileFragment): AppsViewModel =
    ViewModelProvider(fragment.requireActivity())[AppsViewModel::class.java]

/** The tile's app view model (the activity's AppViewModel). */
fun AppInstalledTileFragment.Companion.getAppActionViewModelOf(fragment: AppInstalledTileFragment): AppViewModel =
    ViewModelProvider(fragment.requireActivity())[AppViewModel::class.java]

fun AppsViewModel.currentApp(): App? = getSelectedApp().value

/** Publishes the app again: the tile's update(app), whose rule no file holds (AppInstalledTileGaps.kt). */
fun AppsViewModel.update(installedApp: App? = null, updatedApp: App? = null) = update(app = installedApp ?: updatedApp)

/**
 * The installed app after an action on it: the action (core.AppActionType) carries nothing that
 * changes the app, so the app stands as it is and the tile publishes it again; none when none is selected.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun AppViewModel.applyAction(type: AppActionType, app: App?): App? = app
