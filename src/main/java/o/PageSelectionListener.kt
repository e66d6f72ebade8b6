package o

import listeners.SwipeInterface

/**
 * A screen whose pages the shared view model selects: it takes the view model's page hook
 * (SwipeInterface.select) as the selected page.
 */
interface PageSelectionListener : SwipeInterface {
    fun onPageSelected(position: Int)

    override fun select(position: Int) = onPageSelected(position)
}
