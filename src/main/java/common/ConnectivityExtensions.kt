@file:JvmName("ConnectivityExtensions")

package common

import android.net.ConnectivityManager
import android.net.Network

/**
 * Returns the currently active network, or `null` if there is none.
 */
public val ConnectivityManager.activeNetwork: Network? get() {
    // Inside this getter the name resolves to ConnectivityManager's own member, because members
    // take precedence over extensions.
    return activeNetwork
}
