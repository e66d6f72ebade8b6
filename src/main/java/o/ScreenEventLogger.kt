package o

/**
 * Where a screen logs an analytics event: the event's name and the screen it happened on.
 */
interface ScreenEventLogger {
    fun write(event: String, screen: String)
}
