package o

/** What the uninstalled-apps tile (ui/rooms/tiles/apps/UninstalledAppTileFragment) hears from its list: a tapped app. */
interface UninstalledAppsCallbacks {
    fun onAppClicked(app: App)
}
