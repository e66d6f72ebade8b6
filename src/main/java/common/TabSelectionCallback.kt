package common

/**
 * What the rewards room offers its earned tile: switching the room to the tab at the index.
 */
interface TabSelectionCallback {
    fun onIndexSelected(index: Int)
}
