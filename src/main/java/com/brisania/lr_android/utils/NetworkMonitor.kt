package com.brisania.lr_android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Tells whether the device has a connected network. isConnected(), isOnline() (also read as a
 * property) and isNetworkAvailable() give the same answer, under the names callers use;
 * startMonitoring() logs the network's changes from then on.
 */
class NetworkMonitor(private val context: Context) {

    fun isConnected(): Boolean = isNetworkAvailable()

    fun isOnline(): Boolean = isNetworkAvailable()

    @get:JvmName("isOnlineValue")
    val isOnline: Boolean
        get() = isNetworkAvailable()

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun startMonitoring() {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = ErrorLogger.logInfo(this@NetworkMonitor, "Network available")

            override fun onLost(network: Network) = ErrorLogger.logInfo(this@NetworkMonitor, "Network lost")
        })
    }
}
