package common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Resolves the state flag that BaseFragment keeps for its screen from the screen's context:
 * whether the device has a connected network.
 */
object StateResolver {

    @Suppress("DEPRECATION")
    fun resolve(source: ContextStateSource): Boolean {
        val manager = source.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
