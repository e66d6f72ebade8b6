package com.brisania.lr_android.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network. isConnected(), isOnline() (also read as a
 * property) and isNetworkAvailable() give the same answer, under the names callers use.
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
}
