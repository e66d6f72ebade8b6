package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.ActivityDetailViewModel
import o.ChallengeGroup
import o.PlayerState
import o.PlayerViewModel
import o.UserApps

/*
 * The my-apps tile's names for what its view models hold under other names.
 */

/** The member's installed and uninstalled apps, as the apps view model publishes them. */
fun AppsViewModel.appsState(): LiveData<UserApps?> = getAppsState()

/** The apps last published, or an empty state (not stored) while none is. */
fun AppsViewModel.currentAppsState(): UserApps = getOrEmptyState()

/** The player's state, posted by each load of the player view model. */
fun PlayerViewModel.playerEvents(): LiveData<PlayerState> = state

/** The player's challenge group (its challenges), as the challenges view model last loaded it. */
fun ActivityDetailViewModel.profile(): LiveData<ChallengeGroup?> = readLive
