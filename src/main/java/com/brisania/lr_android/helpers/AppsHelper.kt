package com.brisania.lr_android.helpers

import o.App as InstalledApp
import o.UserApps as InstalledApps

/**
 * Lookups in the member's installed apps (the installed and the uninstalled list of
 * o.UserApps); an app's package is its offer's package name.
 */
class AppsHelper {
    /**
     * A copy with lists of its own, so that filtering one leaves the other as it was.
     */
    fun copy(state: InstalledApps): InstalledApps =
        InstalledApps(state.installedApps?.let { ArrayList(it) }, state.uninstalledApps?.let { ArrayList(it) })

    /**
     * The first installed app whose package is one of the owned packages.
     */
    fun selectOwnedApp(apps: List<InstalledApp>?, ownedPackages: Set<String?>): InstalledApp? =
        apps?.firstOrNull { packageOf(it) != null && packageOf(it) in ownedPackages }

    /**
     * The app with this package, among the installed apps first, then the uninstalled ones.
     */
    fun findInStateByPackage(state: InstalledApps?, packageName: String): InstalledApp? =
        findInListByPackage(state?.installedApps, packageName) ?: findInListByPackage(state?.uninstalledApps, packageName)

    fun findInListByPackage(apps: List<InstalledApp>?, packageName: String): InstalledApp? =
        apps?.firstOrNull { packageOf(it) == packageName }

    fun findInstalledById(apps: List<InstalledApp>?, id: Int): InstalledApp? =
        apps?.firstOrNull { it.id == id.toString() }

    private fun packageOf(app: InstalledApp): String? = app.offer?.appDetails?.packageName
}
