package o

import com.brisania.lr_android.viewmodels.apps.AppsViewModel

/**
 * The activity's view model of the player's apps (installed and uninstalled), as the pending
 * install confirmation reads it: viewmodels/apps/AppsViewModel (its current state or an empty one).
 */
typealias UninstallViewModel = AppsViewModel

fun UninstallViewModel.currentState(): UserApps = getOrEmptyState()
