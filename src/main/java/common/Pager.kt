package common

/**
 * A pager of pages, as the support screen follows it: its callback hears which page is selected,
 * how far a page is scrolled and when scrolling settles.
 */
interface Pager {
    interface PageChangeCallback {
        fun onPageSelected(position: Int)

        fun onPageScrolled(position: Int, positionOffset: Float)

        fun onPageScrollStateChanged(state: Int)
    }
}
