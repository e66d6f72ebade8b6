/*
 * Reacts to a task notifier saying it is ready by pushing the stored app state into the offers
 * view model of the given fragment.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import core.AppTileState
import core.TaskNotifier

internal class AppInstalledItemReceiver(
    private val fragment: AppInstalledTileFragment,
    private val app: AppTileState
) : TaskNotifier.Callback {
    override fun onReady() {
        // Skips the update once the fragment is detached; the coroutine runs on the main
        // dispatcher in the fragment's lifecycle scope, so it is cancelled when that scope ends.
        if (fragment.isAdded) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                AppInstalledTileFragment.getOffersViewModelOf(fragment).update(
                    installedApp = app
                )
            }
        }
    }
}
