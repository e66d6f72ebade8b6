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
