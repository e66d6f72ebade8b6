/*
 * Turns app state notifications into view model updates: the action view model applies the action
 * type to the offers view model's current app.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import core.AppActionType
import core.AppStateNotifier

internal class AppInstalledStateListener(private val fragment: AppInstalledTileFragment) :
    AppStateNotifier.Listener {
    override fun onStateChanged(type: AppActionType, installingPackageIdentifier: Boolean) {
        // applyAction may return null, and then the offers view model is left unchanged; the
        // boolean flag is not consulted.
        AppInstalledTileFragment.getAppActionViewModelOf(fragment).applyAction(
            type, AppInstalledTileFragment.getOffersViewModelOf(fragment).currentApp()
        )?.let {
            AppInstalledTileFragment.getOffersViewModelOf(fragment).update(
                updatedApp = it
            )
        }
    }
}
