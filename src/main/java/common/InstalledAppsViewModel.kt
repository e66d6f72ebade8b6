package common

import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.App
import o.UserApps

/**
 * The activity's installed-apps view model as the offer tiles call it: viewmodels/apps/AppsViewModel
 * (its apps state, the current state or an empty one, and an app looked up in a state by its package).
 */
typealias InstalledAppsViewModel = AppsViewModel

fun InstalledAppsViewModel.getCurrentAppsState(): UserApps = getOrEmptyState()

fun InstalledAppsViewModel.findInstalledApp(state: UserApps?, packageName: String?): App? =
    findAppInStateByPackage(state, packageName)
