package o

/** The result of MoreAppsFragment.getInstalledApps: the installed-app record it creates. */
typealias InstalledAppsResponse = App
