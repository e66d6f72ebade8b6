package common

import o.PlayerState
import o.UninstalledAppsAdapter

/*
 * What the installed-apps tile (ui/rooms/tiles/apps/InstalledAppsTileFragment) calls whose rule no
 * file in the tree holds, declared with the signatures it uses.
 */

/** The player's data the tile's list shows, taken from the player's state; no file says which part. */
object PlayerDataResolver {
    fun resolve(state: PlayerState?): Any? =
        throw IllegalStateException("the installed-apps tile's player data is held by no file")
}

/** What the list's rows show of the player's data; no row of the tree shows any. */
fun UninstalledAppsAdapter.setPlayerData(playerData: Any?): Unit =
    throw IllegalStateException("the installed-apps list's player data display is held by no file")
