package app

/**
 * Told when NavigationHelper could not reach the requested destination from the current one.
 */
fun interface NavigationFailureCallback {
    fun onFailure()
}
