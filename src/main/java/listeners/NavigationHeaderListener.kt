package listeners

/**
 * Told when the navigation header is clicked (NavigationHeaderViewModel.onNavigationClick).
 */
interface NavigationHeaderListener {
    fun onNavigationClick()
}
