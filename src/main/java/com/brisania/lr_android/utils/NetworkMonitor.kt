package com.brisania.lr_android.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network. Callers read it as isConnected or call
 * isNetworkAvailable(); both give the same answer.
 */
class NetworkMonitor(private val context: Context) {

    val isConnected: Boolean
        get() = isNetworkAvailable()

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
