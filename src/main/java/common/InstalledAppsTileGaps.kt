package common

import o.PlayerState
import o.UninstalledAppsAdapter

/*
 * What the installed-apps tile (ui/rooms/tiles/apps/InstalledAppsTileFragment) calls for the
 * player's data, written from its calls.
 */

/** The player's data the tile's list shows: the player's state as the player view model holds it. */
object PlayerDataResolver {
    fun resolve(state: PlayerState?): Any? = state
}

/** The list keeps the player's data and rebinds its rows (which show each app's offer title). */
fun UninstalledAppsAdapter.setPlayerData(playerData: Any?) {
    this.playerData = playerData
    notifyDataSetChanged()
}
