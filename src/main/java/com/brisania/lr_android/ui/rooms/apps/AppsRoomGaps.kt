package com.brisania.lr_android.ui.rooms.apps

import android.content.Context
import api.MoreApps
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import o.AssetReader
import o.Offer
import o.PlayerResponse
import o.PlayerState
import o.PlayerViewModel
import o.UserApps

/*
 * What AppsRoomFragment calls on its activity view model (common.NavigationViewModel, the main view
 * model) and in its developer menu that the main view model does not hold by these names. The
 * analytics event and the feature value are joined; the developer menu's mocks are read as
 * app/MockData reads them.
 */

/** The room's viewed event, labelled with its screen, as common.AnalyticsViewModel.logEvent sends it. */
fun MainViewModel.sendCloseIntent(event: String, screen: String) =
    EventTracker().trackEventWithLabel(event, screen)

/** A feature's value by its slug ("visible" shows the feature). */
fun MainViewModel.itemVisible(slug: String): String = getFeatureFlagValue(slug)

/**
 * Whether the player has installed apps (it decides the more points page): the installed list of
 * the apps view model that the room's pages share, as the start loaded it.
 */
fun MainViewModel.installedApps(apps: AppsViewModel): Boolean = !apps.getAppsState().value?.installedApps.isNullOrEmpty()

/** The room's listed flag: whether the offers view model holds listed apps (its installed offers in progress), as Your games reads them. */
fun MainViewModel.callDelegate(offers: OffersViewModel): Boolean = !offers.getInstalledOffers().value.isNullOrEmpty()

/**
 * The developer menu's mock loads (codes 100-102 of assets/menu/apps_menu_items.json): the mock
 * files of app/MockData, read through the app's asset reader.
 */
object MockDataProvider {
    fun loadGamesState(context: Context): UserApps? =
        AssetReader.fromJson(AssetReader.readAsset(context, "mocks/apps.json"), UserApps::class.java)

    fun loadOffers(context: Context): MoreApps? =
        AssetReader.fromJson(AssetReader.readAsset(context, "mocks/more_apps_filled.json"), MoreApps::class.java)

    fun loadListedApps(context: Context): PlayerResponse? =
        AssetReader.fromJson(AssetReader.readAsset(context, "mocks/apps.json"), PlayerResponse::class.java)
}

/** The offers mock's list, published as the offers reply is. */
fun OffersViewModel.updateOffers(offers: List<*>?) =
    publishOffers(offers?.filterIsInstance<Offer>()?.let { ArrayList(it) }, null)

/** The listed-apps mock's player state; none leaves the state as it is. */
fun PlayerViewModel.setState(state: PlayerState?) {
    state?.let { setState(it) }
}
