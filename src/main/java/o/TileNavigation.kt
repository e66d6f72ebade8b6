package o

/** A tile that can move its room's pager on to the next page. */
interface TileNavigation {
    fun showNextPage()
}

/** The room's pager, as a tile moves it. */
interface TileNavigationActionListener {
    fun setPage(page: Int)
}

/** A tile that reloads its content when its room asks. */
interface TileCallback {
    fun onRefreshRequested()
}
