package core

/** The player's installed apps: cached ones by id, a fresh fetch, and updates. */
interface InstalledAppsRepository {
    interface Callback {
        fun onFetched(until: InstalledAppsResult, fetchPrivacy: Boolean)
    }

    fun getInstalledApp(appId: String?): InstalledApp?

    fun fetch(callback: Callback)

    fun findInstalledApp(result: InstalledAppsResult, appId: String?): InstalledApp?

    fun update(installedApp: InstalledApp)
}
