/*
 * Exposes the device manufacturer and Android SDK level as static calls.
 */
package app.annotation

import android.os.Build

object DeviceInfo {

    @JvmStatic
    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    @JvmStatic
    fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
