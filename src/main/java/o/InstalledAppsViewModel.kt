package o

import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.apps.AppsViewModel

/**
 * The apps the player has installed through the app, shared by the activity's screens:
 * viewmodels/apps/AppsViewModel (its apps state, and the current state or an empty one).
 */
typealias InstalledAppsViewModel = AppsViewModel

fun InstalledAppsViewModel.installedState(): LiveData<UserApps?> = getAppsState()

fun InstalledAppsViewModel.currentInstalledState(): UserApps = getOrEmptyState()

/**
 * The installed app whose usage changed, as the install challenge V2 observes it: the app whose
 * record the apps view model last updated.
 */
fun InstalledAppsViewModel.usageUpdates(): LiveData<App?> = getUsageUpdates()

/** Marks an install as pending while V2 tracks it, on the apps view model. */
fun InstalledAppsViewModel.setPendingInstall(pending: Boolean) {
    pendingInstall = pending
}
