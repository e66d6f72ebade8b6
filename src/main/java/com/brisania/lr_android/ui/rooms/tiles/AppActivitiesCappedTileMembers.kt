package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.App
import o.PlayerState
import o.PlayerViewModel
import o.UserApps

// The max-daily-points tile's names for members that stand in the tree under other names.

/** The member's installed and uninstalled apps. */
fun AppsViewModel.installedAppsState(): LiveData<UserApps?> = getAppsState()

/** The installed app the offer screen opens: the apps view model's selected app. */
fun AppsViewModel.updateSelection(installedApp: App? = null, isInstalledApp: App? = null) {
    (installedApp ?: isInstalledApp)?.let { openStore(it) }
}

fun PlayerViewModel.currentPlayer(): PlayerState = currentState()
