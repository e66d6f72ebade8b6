package com.brisania.lr_android.utils

import android.content.Context

/**
 * The connectivity check for callers that hold only a context: each name asks NetworkMonitor
 * whether the device has a connected network.
 */
object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean = NetworkMonitor(context).isNetworkAvailable()

    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    fun isInternetAvailable(context: Context): Boolean = isNetworkAvailable(context)
}
