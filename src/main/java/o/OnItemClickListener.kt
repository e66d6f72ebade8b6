package o

/**
 * Receives the id of the fork menu item that was picked (ForkDialogFragment and its rows).
 */
interface OnItemClickListener {
    fun onItemClick(eventName: String)
}
