package com.welsavel.ignite.cl.aidl.client.callbacks

/**
 * Receives the state of the connection to the service. Written from its callers
 * (IgniteServiceConnection and its notifiers, IgniteManager).
 */
interface IConnectionCallback {
    fun onConnected()

    fun onDisconnected(reason: String? = null)
}
