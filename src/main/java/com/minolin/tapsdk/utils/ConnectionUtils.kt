/*
 * Reads the device's connection state from the system ConnectivityManager and TelephonyManager
 * services: whether the active network offers internet, the mobile operator name, and a short
 * label for the active network's transport. Each function catches any Throwable and returns false
 * or an empty string instead, so callers never get an exception from these lookups. The functions
 * share no state and can be called in any order.
 */
package com.minolin.tapsdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * Utility helper functions for determining the status of the user's connection
 */
internal object ConnectionUtils {
    /**
     * Check if the user's device has a connection.
     * @return Boolean which is true if the device is connected.
     */
    internal fun isOnline(context: Context): Boolean {
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Null capabilities, as when there is no active network, count as offline.
            capabilities != null && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        } catch (e: Throwable) {
            false
        }
    }

    internal fun getMobileCarrierName(context: Context): String {
        return try {
            // The nullable cast lets a missing telephony service fall through to an empty string.
            val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            telMgr?.networkOperatorName ?: ""
        } catch (e: Throwable) {
            ""
        }
    }


    @SuppressLint("MissingPermission")
    fun getConnectionType(context: Context): String {
        return try {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // "na1" means no active network and "na2" means its capabilities could not be read, so
            // both differ from the empty string returned on an exception.
            val network = connMgr.activeNetwork ?: return "na1"
            val networkCapabilities = connMgr.getNetworkCapabilities(network) ?: return "na2"
            // The first matching branch wins, so a network reporting both Wi-Fi and cellular
            // transports is labelled "wifi".
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                else -> "unknown"
            }
        } catch (e: Throwable) {
            ""
        }
    }
}
