package core

/**
 * Told that an action completed, as its implementer (ui/rooms/tiles/offers/NoOpCallback) overrides it.
 */
interface ActionCallback {
    fun onComplete()
}
