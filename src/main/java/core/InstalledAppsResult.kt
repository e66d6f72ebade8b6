package core

/** The installed apps one fetch returned. */
interface InstalledAppsResult {
    val apps: List<InstalledApp>
}
