package o

/**
 * The home pager's listener (ui/HomeFragment implements it and gives itself to the home view model
 * through setListener): asked to show the room page at an index (0 earn, 1 apps, 2 surveys, 3 rewards).
 */
interface HomeListener {
    fun onPageRequested(index: Int)
}
