package common

/**
 * Holds a listener and its enabled flag.
 */
class ListenerConfig(
        val listener: EventSource.Listener,
        val enabled: Boolean
)
