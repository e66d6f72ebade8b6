package o

/** The result of EngageService.getInstalledApps: the installed-app record it creates. */
typealias InstalledAppsResponse = App
