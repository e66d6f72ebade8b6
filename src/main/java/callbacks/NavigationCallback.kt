package callbacks

/** What a screen does when NavigationHelper.navigateTo could not take its action. */
interface NavigationCallback {
    fun onFallback()
}
