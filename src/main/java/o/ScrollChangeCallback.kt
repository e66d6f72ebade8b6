package o

/**
 * Told each time the scroll container around a fragment feed scrolls.
 */
interface ScrollChangeCallback {
    fun onScrollChanged()
}
