package com.brisania.lr_android.ui.rooms.tiles.apps

import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.App
import o.OfferSelectionViewModel
import o.PlayerState
import o.PlayerViewModel
import o.UninstalledAppsAdapter
import o.UserApps

// The names the installed-apps tile (InstalledAppsTileFragment) calls, joined to the classes the
// tree holds them in. The player's data it hands its list is in common/InstalledAppsTileGaps.kt.

/** The member's apps as the apps view model publishes them. */
fun AppsViewModel.installedAppsState(): LiveData<UserApps?> = getAppsState()

/** The player's state as the player view model holds it. */
fun PlayerViewModel.playerData(): LiveData<PlayerState> = state

/** Shows these apps in place of the ones shown (the list's submitList). */
fun UninstalledAppsAdapter.submitApps(apps: List<App>) = submitList(apps)

/** The installed app the offer screen shows (o.OfferSelectionViewModel's installed offer). */
fun OfferSelectionViewModel.selectOffer(app: App) = selectOffer(installedOffer = app)

/** Drops the picked installed app, keeping the picked offer. */
fun OfferSelectionViewModel.clearSelection() = selectOffer(offer = selectedOffer().value, installedOffer = null)

/** Drops the picked offer, keeping the picked installed app. */
fun OfferSelectionViewModel.clearOffer() = selectOffer(offer = null, installedOffer = selectedInstalledOffer().value)
