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
 * The installed app whose usage changed, as the install challenge V2 observes it; no file holds the
 * source of these updates, so V2's observer stops here.
 */
fun InstalledAppsViewModel.usageUpdates(): androidx.lifecycle.LiveData<App?> =
    throw UnsupportedOperationException("the installed apps' usage updates are held by no file")

/** Marks an install as pending while V2 tracks it; no file holds where the mark is kept. */
fun InstalledAppsViewModel.setPendingInstall(pending: Boolean): Unit =
    throw UnsupportedOperationException("the pending install mark is held by no file")
