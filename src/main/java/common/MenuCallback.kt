package common

/** What the apps room offers its shortcut: opening the room's developer menu. */
interface MenuCallback {
    fun showMenu()
}
