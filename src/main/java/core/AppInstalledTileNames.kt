package core

/*
 * The names the installed-app tile's listeners (ui/rooms/tiles/offers/AppInstalledItemReceiver,
 * AppInstalledStateListener) take, written from their overrides.
 */

/** The tile's app state: the installed app (o.App), as core.InstalledApp. */
typealias AppTileState = o.App

/** Told once a task the tile waits on is ready. */
object TaskNotifier {
    interface Callback {
        fun onReady()
    }
}

/** Told of a change of the app's state, with the action that changed it. */
object AppStateNotifier {
    interface Listener {
        fun onStateChanged(type: AppActionType, installingPackageIdentifier: Boolean)
    }
}

/** An action on the installed app; the listener passes it on (it names no kind of action). */
class AppActionType
