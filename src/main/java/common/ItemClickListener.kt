package common

/**
 * Hears a click on a row, with the row's text.
 */
interface ItemClickListener {
    fun onItemClicked(item: String)
}
