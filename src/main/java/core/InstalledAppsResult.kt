package core

/** The installed apps one fetch returned (GET api/v2/installed_apps.json). */
typealias InstalledAppsResult = o.UserApps
