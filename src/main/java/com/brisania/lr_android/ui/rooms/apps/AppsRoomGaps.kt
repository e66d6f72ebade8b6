package com.brisania.lr_android.ui.rooms.apps

import android.content.Context
import api.MoreApps
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.PlayerResponse
import o.PlayerState
import o.PlayerViewModel
import o.UserApps

/*
 * What AppsRoomFragment calls on its activity view model (common.NavigationViewModel, the main view
 * model) and in its developer menu that the main view model does not hold by these names. The
 * analytics event and the feature value are joined; the rest no file holds, so a call stops here.
 */

/** The room's viewed event, labelled with its screen, as common.AnalyticsViewModel.logEvent sends it. */
fun MainViewModel.sendCloseIntent(event: String, screen: String) =
    EventTracker().trackEventWithLabel(event, screen)

/** A feature's value by its slug ("visible" shows the feature). */
fun MainViewModel.itemVisible(slug: String): String = getFeatureFlagValue(slug)

/** Whether the player has installed apps (it decides the more points page): no file gives its rule. */
fun MainViewModel.installedApps(): Boolean =
    throw IllegalStateException("the apps room's installed-apps state is held by no file")

/** The room's listed flag: no file gives its rule. */
fun MainViewModel.callDelegate(): Boolean =
    throw IllegalStateException("the apps room's listed flag is held by no file")

/**
 * The developer menu's mock loads (codes 100-102 of assets/menu/apps_menu_items.json): the mock
 * files they read are not in the tree (app/MockData reads assets/mocks, which the tree lacks).
 */
object MockDataProvider {
    fun loadGamesState(context: Context): UserApps? =
        throw IllegalStateException("the developer menu's games mock is held by no file")

    fun loadOffers(context: Context): MoreApps? =
        throw IllegalStateException("the developer menu's offers mock is held by no file")

    fun loadListedApps(context: Context): PlayerResponse? =
        throw IllegalStateException("the developer menu's listed-apps mock is held by no file")
}

/** The offers mock's list handed to the offers view model: no view model takes a bare list. */
fun OffersViewModel.updateOffers(offers: List<*>?): Unit =
    throw IllegalStateException("the offers view model's update from a mock list is held by no file")

/** The listed-apps mock's player state, which may be none: the player view model takes a state only. */
fun PlayerViewModel.setState(state: PlayerState?): Unit =
    throw IllegalStateException("the player view model's state from a mock is held by no file")
