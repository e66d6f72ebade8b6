package common

/**
 * Resolves a screen's state flag from its context's state.
 */
object StateResolver {

    fun resolve(source: ContextStateSource): Boolean = source.isConnected()
}
