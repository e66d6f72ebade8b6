package o

/**
 * Records an app event under the screen it happened on.
 */
interface EventTracker {
    fun logEvent(event: String, screen: String)
}
