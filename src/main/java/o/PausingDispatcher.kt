/*
 * Exposes ConnectivityManager's default network callback registration as a Kotlin extension
 * function.
 */
@file:JvmName("PausingDispatcher")

package o

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultCallback(callback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(callback)
}
