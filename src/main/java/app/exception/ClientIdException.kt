package app.exception

/**
 * Thrown when the host app's manifest gives no Ignite client id
 * (meta-data "com.welsavel.ignite.aidl.CLIENT_ID"). Written from its caller,
 * IgniteServiceConnection.
 */
class ClientIdException(message: String) : RuntimeException(message)
