package common

// The region-restricted overlay's small names, written from the overlay.

object ListHelper {
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
