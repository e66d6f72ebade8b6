package app

/**
 * Told when IgniteManager's connection to the Ignite service is up. Written from its caller,
 * IgniteManager.ConnectionCallback.
 */
interface ServiceConnectionListener {
    fun onConnected()
}
